package ru.yandex.searchlib;

/**
 * Trending configuration that enables trending if either of bar or widget has trending enable
 */
public class BarAndWidgetTrendConfig implements TrendConfig {
    private final TrendConfig barTrendConfig;
    private final TrendConfig widgetTrendConfig;

    /**
     * Creates new instance of BarAndWidgetTrendConfig
     *
     * @param barTrendConfig         a trending config for bar
     * @param widgetTrendConfig      a trending config for widget
     */
    public BarAndWidgetTrendConfig(TrendConfig barTrendConfig, TrendConfig widgetTrendConfig) {
        // Neither config may be null; isTrending dereferences both.
        this.barTrendConfig = barTrendConfig;
        this.widgetTrendConfig = widgetTrendConfig;
    }

    @Override
    public boolean isEnabled() {
        // Short-circuits: the widget config is not asked when the bar config is trending.
        return barTrendConfig.isEnabled() || widgetTrendConfig.isEnabled();
    }
}
