package ru.yandex.searchlib.widget.ext;

import android.content.Context;

import ru.yandex.searchlib.TrendConfig;
import ru.yandex.searchlib.TrendSettings;

/**
 * Trend settings of one widget: trends show only when the library's trend config allows them and
 * the widget's own setting (read through isSearchLineEnabled, which WidgetSettingsImpl answers
 * from the stored trend flag) is on.
 */
class FilteredWidgetTrendSettings implements TrendSettings {
    private final Context appContext;
    private final WidgetSettings widgetSettings;
    private final TrendConfig trendConfig;

    FilteredWidgetTrendSettings(final Context context, final WidgetSettings widgetSettings,
                                final TrendConfig trendConfig) {
        this.appContext = context.getApplicationContext();
        this.widgetSettings = widgetSettings;
        this.trendConfig = trendConfig;
    }

    @Override
    public boolean isTrendEnabled() {
        return trendConfig.isEnabled() && widgetSettings.isSearchLineEnabled(appContext);
    }
}
