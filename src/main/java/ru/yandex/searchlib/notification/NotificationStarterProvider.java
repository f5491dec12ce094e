package ru.yandex.searchlib.notification;

import android.content.Context;

/**
 * Hands out the starter that shows, updates and hides the bar notification.
 */
public interface NotificationStarterProvider {

    NotificationStarter getStarter(Context context);
}
