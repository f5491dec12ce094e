/*
 * Decides whether a named informer is enabled for one widget instance by checking the elements
 * stored in that widget's preferences. Weather, traffic and currency go through aliases to element
 * names. Trend falls back to trend settings when the widget has no visible lines. Every other name
 * is looked up with the side prefix added.
 */
package ru.yandex.searchlib.widget.ext;

import android.content.Context;

import androidx.collection.ArrayMap;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import ru.yandex.searchlib.TrendConfig;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.informers.main.MainInformers;

class WidgetInformersSettings implements InformersSettings {
    /**
     * Maps informer names to the element names that stand for them. Currency counts as enabled if
     * either RatesUSD or RatesEUR is placed.
     */
    private static final Map<String, Collection<String>> informerAliases = new ArrayMap<>(MainInformers.informerNames.size());

    static {
        informerAliases.put("weather", Collections.singletonList("Weather"));
        informerAliases.put("traffic", Collections.singletonList("Traffic"));
        informerAliases.put("currency", Arrays.asList("RatesUSD", "RatesEUR"));
    }

    private final Context appContext;
    /**
     * Used as the widget id in every preferences lookup and in the trend settings.
     */
    private final int informerId;
    private final FilteredWidgetTrendSettings trendSettings;

    WidgetInformersSettings(final Context context, final int informerId, final TrendConfig trendConfig) {
        this.appContext = context.getApplicationContext();
        this.informerId = informerId;
        this.trendSettings = new FilteredWidgetTrendSettings(appContext, new WidgetSettingsImpl(informerId), trendConfig);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isInformerEnabled(final String informerName) {
        // Aliased names are decided by their aliases alone and never reach the side-prefixed
        // lookup below.
        final Collection<String> aliases = informerAliases.get(informerName);
        if (aliases != null) {
            for (String alias : aliases) {
                if (WidgetPreferences.hasElement(appContext, informerId, alias)) {
                    return true;
                }
            }
            return false;
        }
        if ("trend".equals(informerName)) {
            // With zero visible lines the trend settings decide. Otherwise trend falls through to
            // the side-prefixed element check like any other name.
            final boolean hasLines = WidgetPreferences.getVisibleLinesCount(appContext, informerId) > 0;
            if (!hasLines) {
                return trendSettings.isTrendEnabled();
            }
        }
        return WidgetPreferences.hasElement(
                appContext,
                informerId,
                WidgetUtils.addSidePrefix(informerName)
        );
    }
}
