/*
 * Hands out one shared starter, created lazily with double-checked locking on a volatile static
 * field.
 */
package ru.yandex.searchlib.notification;

import android.content.Context;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.Utils;

public class DefaultNotificationStarterProvider implements NotificationStarterProvider {
    private static volatile NotificationStarter starter;

    @Override
    public NotificationStarter getStarter(final Context context) {
        if (starter == null) {
            synchronized (DefaultNotificationStarterProvider.class) {
                if (starter == null) {
                    // Chosen once by whether the app targets the new API; later calls return that
                    // starter whatever context they pass.
                    starter = Utils.isTargetingNewApi(context) ? new NotificationStarterApi21(SearchLibInternalCommon.getNotificationConfig()) : new NotificationStarterApi15();
                }
            }
        }
        return starter;
    }
}
