/*
 * Wraps a NotificationManagerCompat so it can be supplied as its own type. PushDependencyProvider
 * variant 0 passes it into Environment2.
 */
package com.yandex.passport.internal.push;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationManagerHolder {
    /**
     * Set once in the constructor and never replaced.
     */
    public final NotificationManagerCompat notificationManager;

    public NotificationManagerHolder(NotificationManagerCompat notificationManagerCompat) {
        this.notificationManager = notificationManagerCompat;
    }
}
