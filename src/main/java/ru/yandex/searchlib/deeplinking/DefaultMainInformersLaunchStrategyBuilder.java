/*
 * Fills a LaunchStrategy with fallback steps for opening the weather, traffic and stocks
 * informers. Each method first resolves the informer URL against a default from string resources,
 * then appends steps from app-specific ones down to a generic URI handler for the resolved web
 * URL. Steps are only appended, so their order here is their order in the strategy, after anything
 * it already held.
 */
package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import ru.yandex.common.clid.AppEntryPoint;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.common.R;
import ru.yandex.searchlib.informers.InformerUrlUtil;

public class DefaultMainInformersLaunchStrategyBuilder implements MainInformersLaunchStrategyBuilder {

    @Override
    public void launchWeather(
            final Context context,
            final LaunchStrategy strategy,
            final String weatherUrl,
            final String regionId,
            final AppEntryPoint entryPoint,
            final String source) {

        final Uri ybroUri = InformerUrlUtil.resolveUri(weatherUrl,
                context.getString(R.string.default_weather_url));

        final Uri cardUri;
        // With the weather card enabled, the search-app step opens a "weather/weather" card
        // wrapping the resolved URL; otherwise it opens the resolved URL itself, and it is skipped
        // when no URI results.
        if (SearchLibInternalCommon.getNotificationConfig().useWeatherCard()) {
            cardUri = InformerUrlUtil.createCardUri("weather/weather", ybroUri != null ? ybroUri.toString() : null);
        } else {
            cardUri = InformerUrlUtil.toNullableAppOpenUri(ybroUri);
        }

        if (cardUri != null) {
            SearchappLaunchStrategyHelper.addOpenSearchappStep(strategy, cardUri, entryPoint, source);
        }

        if (ybroUri != null) {
            strategy.addStep(new LaunchStrategies.YBroLaunchStep(ybroUri));
        }

        final String wRegionId;
        if(TextUtils.isEmpty(regionId) && !TextUtils.isEmpty(weatherUrl)) {
            wRegionId = Uri.parse(weatherUrl).getQueryParameter("regionId");
        } else {
            wRegionId = regionId;
        }
        if(!TextUtils.isEmpty(wRegionId)) {
            final Uri  uri = Uri.parse("yandexweather://" + wRegionId);
            strategy.addStep(new LaunchStrategies.UriHandlerStep(uri));
        } else {
            final Intent yandexweatherIntent = context.getPackageManager().
                    getLaunchIntentForPackage("ru.yandex.weatherplugin");
            if(yandexweatherIntent != null) {
                strategy.addStep(new LaunchStrategies.IntentHandlerStep(yandexweatherIntent));
            }
        }

        // A generic URI handler for the resolved URL is added last, as the fallback after the
        // weather app steps.
        if (ybroUri != null) {
            strategy.addStep(new LaunchStrategies.UriHandlerStep(ybroUri));
        }
    }

    @Override
    public void launchTraffic(
            final Context context,
            final LaunchStrategy strategy,
            final String ratesUrl,
            final AppEntryPoint entryPoint,
            final String source) {
        String latitude = null;
        String longitude = null;

        if (!TextUtils.isEmpty(ratesUrl)) {
            // The "ll" value holds longitude first: "37.6,55.7" gives latitude "55.7" and
            // longitude "37.6". With fewer than two parts both stay null and the map steps get no
            // coordinates.
            final String ll = Uri.parse(ratesUrl).getQueryParameter("ll");

            if (!TextUtils.isEmpty(ll)) {
                final String[] parts = ll.split(",");

                if (parts.length > 1) {
                    latitude = parts[1];
                    longitude = parts[0];
                }
            }
        }

        final Uri yandexMapsUri = Uri.parse("yandexmaps://maps.yandex.ru/");
        final Uri yandexNaviUri = Uri.parse("yandexnavi://show_point_on_map");

        final LaunchStrategy.Step yandexMapsLaunchStep =
                new LaunchStrategies.TrafficLaunchStep(yandexMapsUri, latitude, longitude);
        final LaunchStrategy.Step yandexNaviLaunchStep =
                new LaunchStrategies.NaviTrafficLaunchStep(yandexNaviUri, latitude, longitude);
        // The maps and navigator steps are wrapped into one step, added before any browser steps.
        final LaunchStrategy.Step preferMyPackageLaunchStep =
                new LaunchStrategies.PreferMyPackageLaunchStep(yandexMapsLaunchStep, yandexNaviLaunchStep);

        strategy.addStep(preferMyPackageLaunchStep);

        final Uri ybroUri = InformerUrlUtil.resolveUri(ratesUrl, context.getString(R.string.default_traffic_url));

        if (ybroUri != null) {
            // Both the browser step and the generic handler step get UtmUrlDecorator.DEFAULT,
            // unlike the weather and stocks steps.
            strategy.addStep(new LaunchStrategies.YBroLaunchStep(ybroUri, UtmUrlDecorator.DEFAULT))
                    .addStep(new LaunchStrategies.UriHandlerStep(ybroUri, UtmUrlDecorator.DEFAULT));
        }
    }

    @Override
    public void launchStocks(
            final Context context,
            final LaunchStrategy strategy,
            final String informerId,
            final String stocksUrl,
            final AppEntryPoint entryPoint,
            final String source) {
        final int stringId;

        // "rates_usd" selects the USD default URL; any other id, null included, selects the
        // general rates default.
        if ("rates_usd".equals(informerId)) {
            stringId = R.string.default_rates_usd_url;
        } else {
            stringId = R.string.default_rates_url;
        }

        final Uri ybroUri = InformerUrlUtil.resolveUri(stocksUrl,
                context.getString(stringId));

        final Uri cardUri = InformerUrlUtil.createCardUri("stocks", ybroUri != null ? ybroUri.toString() : null);
        // The search-app step is added whether or not a URL was resolved.
        SearchappLaunchStrategyHelper.addOpenSearchappStep(strategy, cardUri, entryPoint, source);

        if (ybroUri != null) {
            strategy.addStep(new LaunchStrategies.YBroLaunchStep(ybroUri))
                    .addStep(new LaunchStrategies.UriHandlerStep(ybroUri));
        }
    }
}
