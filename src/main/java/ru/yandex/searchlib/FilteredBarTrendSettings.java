/*
 * Reports trends as enabled when the trend config allows them and the user's notification
 * preferences have the "trend" informer switched on.
 */
package ru.yandex.searchlib;

import ru.yandex.searchlib.notification.NotificationPreferences;

/**
 * This implementation read info from several settings
 */
final class FilteredBarTrendSettings implements TrendSettings {
    private final NotificationPreferences notificationPreferences;
    private final TrendConfig trendConfig;

    FilteredBarTrendSettings(final NotificationPreferences notificationPreferences, final TrendConfig trendConfig) {
        this.notificationPreferences = notificationPreferences;
        this.trendConfig = trendConfig;
    }

    @Override
    public final boolean isTrendEnabled() {
        // The && short-circuits, so the notification preferences are not read when the config
        // disables trends.
        return trendConfig.isEnabled() && notificationPreferences.isInformerEnabled("trend");
    }
}
