/*
 * Builds placeholder informer data for the splash screen from app resources rather than from the
 * network. The first getInformers call fills a map with fixed traffic, weather and currency
 * entries and an entry from createTrendData. It then adds each provider's own data, and the map is
 * kept for later calls. The built-in entries use the region from getRegion. Subclasses can
 * override createTrendData and getRegion to change those parts.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;

import androidx.collection.ArrayMap;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import ru.yandex.searchlib.common.R;
import ru.yandex.searchlib.informers.main.BaseRatesInformerData;
import ru.yandex.searchlib.informers.main.BaseTrafficInformerData;
import ru.yandex.searchlib.informers.main.BaseWeatherInformerData;
import ru.yandex.searchlib.informers.trend.TrendData;
import ru.yandex.searchlib.region.Region;
import ru.yandex.searchlib.region.RegionImpl;
import ru.yandex.searchlib.util.ResUrlHelper;

public class SplashInformersData {

    final Context appContext;
    private final Collection<InformersProvider> providers;
    private Map<String, InformerData> informersCache;
    private final Region region;

    public SplashInformersData(Context context, Collection<InformersProvider> providers) {
        appContext = context.getApplicationContext();
        this.providers = providers;

        // A fixed region built once from resources, returned by getRegion for each built-in entry.
        region = new RegionImpl(0, appContext.getString(R.string.searchlib_splash_region_name));
    }

    protected Context getAppContext() {
        return appContext;
    }

    public Map<String, InformerData> getInformers() {
        // Built lazily without synchronization. The first call fills the map, and later calls
        // return the same instance, including any changes made to it.
        if (informersCache == null) {
            // The capacity covers the providers plus the four built-in keys.
            informersCache = new ArrayMap<>(providers.size() + 4);
            informersCache.put("traffic", new BaseTrafficInformerData(
                    appContext.getResources().getInteger(R.integer.searchlib_splash_traffic_value),
                    appContext.getString(R.string.searchlib_splash_traffic_color),
                    appContext.getString(R.string.searchlib_splash_traffic_description),
                    null,
                    getRegion()) {
                // The placeholder traffic entry has no rating or score, and it reports the largest
                // possible TTL, like the other built-in entries.
                @Override
                public Double getRating() {
                    return null;
                }

                @Override
                public Double getScore() {
                    return null;
                }

                @Override
                public long getTtl() {
                    return Long.MAX_VALUE;
                }
            });
            Map<String, String> icons = new HashMap<>(2);
            // One icon resource URL serves both the light and the dark variant.
            String iconString = ResUrlHelper.getResourceUrlString(R.drawable.searchlib_splash_weather_icon);
            icons.put("light", iconString);
            icons.put("dark", iconString);
            informersCache.put("weather", new BaseWeatherInformerData(
                    appContext.getResources().getInteger(R.integer.searchlib_splash_weather_temperature),
                    icons,
                    appContext.getString(R.string.searchlib_splash_weather_description),
                    null,
                    getRegion()) {
                @Override
                public Integer getWeatherCode() {
                    return null;
                }

                @Override
                public long getTtl() {
                    return Long.MAX_VALUE;
                }
            });
            informersCache.put("currency", new BaseRatesInformerData(
                    BaseRatesInformerData.CurrencyRateImpl.create(appContext.getString(R.string.searchlib_splash_first_currency),
                            Float.valueOf(appContext.getString(R.string.searchlib_splash_first_currency_value)),
                            appContext.getString(R.string.searchlib_splash_first_currency_formatted_value),
                            appContext.getString(R.string.searchlib_splash_first_currency_trend), null),
                    BaseRatesInformerData.CurrencyRateImpl.create(appContext.getString(R.string.searchlib_splash_second_currency),
                            Float.valueOf(appContext.getString(R.string.searchlib_splash_second_currency_value)),
                            appContext.getString(R.string.searchlib_splash_second_currency_formatted_value),
                            appContext.getString(R.string.searchlib_splash_second_currency_trend), null),
                    getRegion()) {

                @Override
                public long getTtl() {
                    return Long.MAX_VALUE;
                }

            });
            // The trend entry is null unless a subclass overrides createTrendData.
            informersCache.put("trend", createTrendData());
            for (InformersProvider provider : providers) {
                // Runs after the built-in entries, so a provider returning a key such as weather
                // replaces the splash placeholder.
                informersCache.putAll(provider.getInformersData(appContext));
            }
        }
        return informersCache;
    }

    /**
     * Hook for subclasses; by default the trend entry stays null.
     */
    protected TrendData createTrendData() {
        return null;
    }

    protected Region getRegion() {
        return region;
    }


    /** getInformers, by the name the splash screen uses. */
    public Map<String, InformerData> getData() {
        return getInformers();
    }
}
