package ru.yandex.common.clid;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.searchlib.informers.main.MainInformers;
import ru.yandex.searchlib.notification.NotificationPreferences;

/**
 * The bar settings as they were before another application's preferences were merged in, to tell
 * whether the bar has to be redrawn.
 */
final class BarSettingsChangeHolder {

    private final boolean notificationEnabled;
    private final boolean lockNotificationEnabled;
    private final String barStyle;
    private final Map<String, Boolean> informersEnabled;

    BarSettingsChangeHolder(final NotificationPreferences preferences) {
        notificationEnabled = preferences.isNotificationEnabled();
        lockNotificationEnabled = preferences.isLockNotificationEnabled();
        barStyle = preferences.getBarStyle();
        informersEnabled = readInformers(preferences);
    }

    private static Map<String, Boolean> readInformers(final NotificationPreferences preferences) {
        final Map<String, Boolean> result = new HashMap<>();
        for (final String informerName : MainInformers.informerNames) {
            result.put(informerName, preferences.isInformerEnabled(informerName));
        }
        return result;
    }

    boolean hasChanges(final NotificationPreferences preferences) {
        if (notificationEnabled != preferences.isNotificationEnabled()
                || lockNotificationEnabled != preferences.isLockNotificationEnabled()) {
            return true;
        }
        final String newStyle = preferences.getBarStyle();
        if (barStyle == null ? newStyle != null : !barStyle.equals(newStyle)) {
            return true;
        }
        return !readInformers(preferences).equals(informersEnabled);
    }
}
