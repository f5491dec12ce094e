package ru.yandex.searchlib.widget.ext;

import android.content.Context;

import ru.yandex.searchlib.TrendConfig;
import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.widget.WidgetFeaturesConfig;

/**
 * Trend settings of one widget: trends show only when the library's trend config allows them and
 * the widget's own setting (read through isSearchLineEnabled, which WidgetSettingsImpl answers
 * from the stored trend flag) is on.
 */
public class FilteredWidgetTrendSettings implements TrendSettings {
    private final Context appContext;
    private final WidgetSettings widgetSettings;
    private final TrendConfig trendConfig;

    FilteredWidgetTrendSettings(final Context context, final WidgetSettings widgetSettings,
                                final TrendConfig trendConfig) {
        this.appContext = context.getApplicationContext();
        this.widgetSettings = widgetSettings;
        this.trendConfig = trendConfig;
    }

    /**
     * The trend settings of a widget of linesCount lines: the trends sit on the search line, so
     * neither the line count nor the widget features change them.
     */
    public static FilteredWidgetTrendSettings create(final Context context, final int linesCount, final WidgetSettings widgetSettings,
                                              final TrendConfig trendConfig, final WidgetFeaturesConfig featuresConfig) {
        return new FilteredWidgetTrendSettings(context, widgetSettings, trendConfig);
    }

    @Override
    public boolean isTrendEnabled() {
        return trendConfig.isEnabled() && widgetSettings.isSearchLineEnabled(appContext);
    }

    /** A widget previewed without elements (only its search line): no trends. */
    public static class NoWidgetTrendSettings implements TrendSettings {
        @Override
        public boolean isTrendEnabled() {
            return false;
        }
    }
}
