package androidx.core.app;

import android.app.NotificationManager;

/**
 * NotificationManagerCompat's API 26 helpers under the shrunk name the code uses (b0_2): e =
 * deleteNotificationChannel.
 */
public final class b0_2 {
    private b0_2() {
    }

    public static void e(NotificationManager manager, String channelId) {
        manager.deleteNotificationChannel(channelId);
    }
}
