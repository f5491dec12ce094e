package app.dispatch2;

import android.app.NotificationManager;

/**
 * NotificationManager calls of API 29 kept out of line (as the shrinker leaves them): the app's
 * notification delegate, which app.jallezo.ProxyNotificationSetup sets to Google Play services to
 * let it post the app's notifications (proxy notifications) and clears to stop that.
 */
public final class ArrayField {
    private ArrayField() {
    }

    public static void enableDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }
}
