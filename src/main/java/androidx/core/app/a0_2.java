package androidx.core.app;

import android.app.NotificationManager;

/** NotificationManagerCompat's API 24 helper under the shrunk name the code uses (a0_2): a = areNotificationsEnabled. */
public final class a0_2 {
    private a0_2() {
    }

    public static boolean a(NotificationManager manager) {
        return manager.areNotificationsEnabled();
    }
}
