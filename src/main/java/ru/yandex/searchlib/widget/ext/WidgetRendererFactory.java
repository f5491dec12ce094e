/*
 * Chooses between the rounded-corners renderer classes and the plain ones, using
 * WidgetUtils.isProviderEnabled on the given provider and the features config held since
 * construction. createRenderer builds renderers that draw only the search line. createFullRenderer
 * builds renderers that also draw element lines from the layout and element provider.
 */
package ru.yandex.searchlib.widget.ext;

import java.util.Map;

import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.widget.WidgetFeaturesConfig;
import ru.yandex.searchlib.widget.WidgetInfoProvider;

public class WidgetRendererFactory {
    private final WidgetFeaturesConfig featuresConfig;

    public WidgetRendererFactory(WidgetFeaturesConfig featuresConfig) {
        this.featuresConfig = featuresConfig;
    }

    public final WidgetRenderer createRenderer(final TrendSettings trendSettings,
                                               final WidgetSettings transparencyProvider,
                                               final WidgetInfoProvider widgetProvider,
                                               final Map<String, InformerData> informerData) {
        // When the check is true, the rounded-corners class is built. The two constructors take
        // the trend settings and the settings object in opposite order, so arguments have to be
        // matched for each class.
        if (WidgetUtils.isProviderEnabled(widgetProvider, featuresConfig)) {
            return new WidgetRendererSearchLineRoundedCornersDesign(
                    trendSettings, transparencyProvider, featuresConfig, informerData);
        } else {
            return new WidgetRendererSearchLine(
                    transparencyProvider, trendSettings, featuresConfig, informerData);
        }
    }

    public final WidgetRenderer createFullRenderer(final TrendSettings trendSettings,
                                                   final WidgetSettings transparencyProvider,
                                                   final WidgetElementsLayout layout,
                                                   final WidgetInfoProvider widgetProvider,
                                                   final WidgetElementProvider elementProvider,
                                                   final Map<String, InformerData> informerData) {
        // Uses the same check as createRenderer, so search-line and full renderers built from the
        // same provider and config share one design.
        if (WidgetUtils.isProviderEnabled(widgetProvider, featuresConfig)) {
            return new WidgetRendererFullRoundedCornersDesign(
                    trendSettings,
                    transparencyProvider,
                    widgetProvider,
                    informerData,
                    layout,
                    featuresConfig,
                    elementProvider);
        } else {
            return new WidgetRendererFull(layout,
                    elementProvider,
                    widgetProvider,
                    transparencyProvider,
                    trendSettings,
                    featuresConfig,
                    informerData);
        }
    }
}
