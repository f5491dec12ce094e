/*
 * Routes deep links from the notification bar by the first URI path segment: homepage, informer,
 * search, content, voice and settings each have a branch, and any other segment is handled as a
 * search. Every handled link is then passed to the HandlerListener and reported as a bar element
 * click with a statistics source and style. Searches go either to a direct query search or to the
 * subclass's search UI, depending on trend-query rules; informers launch through strategies filled
 * by MainInformersLaunchStrategyBuilder. Subclasses supply homepage, settings, search UI and a
 * pre-launch hook.
 */
package ru.yandex.searchlib.deeplinking;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

import ru.yandex.common.clid.AppEntryPoint;
import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.notification.NotificationConfig;
import ru.yandex.searchlib.search.SearchUi;
import ru.yandex.searchlib.stat.ApplicationLaunchStat;
import ru.yandex.searchlib.stat.BarApplicationLaunchStat;
import ru.yandex.searchlib.stat.InformerClickStat;
import ru.yandex.searchlib.stat.InformerClickStatImpl;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.Uris;

public abstract class BaseNotificationDeepLinkHandler implements DeepLinkHandler {
    private static final String TAG = "[SL:BNotificationDeepLink]";
    /**
     * The segment after "informer" names one of the four informers below; any other name is logged
     * and not launched.
     */
    private static final String INFORMER_PATH = "informer";
    private static final String TRAFFIC_INFORMER_NAME = "traffic";
    private static final String WEATHER_INFORMER_NAME = "weather";
    private static final String RATES_EUR_INFORMER_NAME = "rates_eur";
    private static final String RATES_USD_INFORMER_NAME = "rates_usd";

    /**
     * First path segments that select content, search and settings handling.
     */
    private static final String CONTENT_PATH = "content";
    private static final String SEARCH_PATH = "search";
    private static final String SETTINGS_PATH = "settings";

    /**
     * Notified after every link whose path has a first segment, including unrecognised ones.
     */
    private final HandlerListener listener;
    protected final InformersSettings informersSettings;
    private final MainInformersLaunchStrategyBuilder launchStrategyBuilder;
    private final ClidManager clidManager;
    protected final MetricaLogger metricaLogger;
    private final NotificationConfig notificationConfig;
    /**
     * Both stat helpers are built in the constructor on the same MetricaLogger that receives the
     * element-click reports.
     */
    private final InformerClickStatImpl informerClickStat;
    private final BarApplicationLaunchStat barLaunchStat;

    /**
     * Package-private, so only subclasses in this package can call it.
     */
    BaseNotificationDeepLinkHandler(final ClidManager clidManager,
                                    final MetricaLogger metricaLogger,
                                    final InformersSettings informersSettings,
                                    final MainInformersLaunchStrategyBuilder launchStrategyBuilder,
                                    final NotificationConfig notificationConfig,
                                    final HandlerListener listener) {
        this.clidManager = clidManager;
        this.metricaLogger = metricaLogger;
        this.launchStrategyBuilder = launchStrategyBuilder;
        informerClickStat = new InformerClickStatImpl(metricaLogger);
        barLaunchStat = new BarApplicationLaunchStat(metricaLogger);
        this.informersSettings = informersSettings;
        this.notificationConfig = notificationConfig;
        this.listener = listener;
    }

    @Override
    public boolean handle(final Context context, final Uri uri, final Bundle extras) {
        String method = null;
        final List<String> path = uri.getPathSegments();
        if (path != null && !path.isEmpty()) {
            method = path.get(0);
        }
        // A URI with no path segments returns false with no logging, listener call or launch.
        if (method == null) {
            return false;
        }

        String statSource = "unknown";
        switch (method) {
            case "homepage":
                handleHomepage(context, uri, extras);
                statSource = "logo";
                break;
            case INFORMER_PATH:
                // Segments after "informer"; for the path informer/rates_usd/x this is [rates_usd,
                // x].
                final List<String> params = path.subList(1, path.size());
                statSource = "unknown";

                if (!params.isEmpty()) {
                    final String informer = params.get(0);
                    // Unrecognised names keep the "unknown" source but are still reported as
                    // informer clicks below.
                    switch (informer) {
                        case TRAFFIC_INFORMER_NAME:
                            statSource = "traffic_informer";
                            break;
                        case WEATHER_INFORMER_NAME:
                            statSource = "weather_informer";
                            break;
                        case RATES_USD_INFORMER_NAME:
                            statSource = "rates_usd_informer";
                            break;
                        case RATES_EUR_INFORMER_NAME:
                            statSource = "rates_eur_informer";
                            break;
                    }
                }

                if (!params.isEmpty()) {
                    final String informer = params.get(0);
                    getInformerClickStat().reportInformerClick("bar", informer);
                }
                // Called even when params is empty; launchInformer then returns at once.
                launchInformer(context, params, uri, extras);
                break;
            case SEARCH_PATH:
                statSource = "search_button";
                handleSearch(context, uri, extras);
                break;
            // Same handling as search; only the reported source differs.
            case CONTENT_PATH:
                statSource = "search";
                handleSearch(context, uri, extras);
                break;
            case "voice":
                statSource = "voice";
                // Voice reports the bar click like a search but opens the voice UI instead of
                // following the link.
                reportTrendQuery(uri, extras);
                launchVoice(context, uri, extras);
                break;
            case SETTINGS_PATH:
                statSource = "settings";
                handleSettings(context);
                break;
            default:
                // Any unrecognised first segment falls back to search handling.
                statSource = "unknown";
                handleSearch(context, uri, extras);
        }

        // Reached from every branch, so the listener and click report fire even for unknown
        // methods, and the result here is always true.
        listener.onPathHandled(path, uri);
        metricaLogger.reportBarElementClicked(statSource, getStyle(uri));
        return true;
    }

    private void handleLink(final Context context, final Uri uri, final Bundle extras) {
        // forceAddClid is false, so a direct query search starts only when isTrendQuerySearch
        // holds.
        handleUri(context, uri, extras, false);
    }

    /**
     * True when trend_query is non-empty and either source is "search_button" or the config
     * enables trend searches; for trend_query=x&source=voice with the config off it is false.
     */
    private boolean isTrendQuerySearch(final Uri uri) {
        return !TextUtils.isEmpty(Uris.getQueryParameter(uri, "trend_query")) &&
                ("search_button".equals(Uris.getQueryParameter(uri, "source")) ||
                        notificationConfig.isTrendQuerySearchEnabled());
    }

    private static boolean isVoiceSource(final Uri uri) {
        return "voice".equals(Uris.getQueryParameter(uri, "source"));
    }

    private void handleSearch(final Context context, final Uri uri, final Bundle extras) {
        reportTrendQuery(uri, extras);
        handleLink(context, uri, extras);
    }

    /**
     * trend_query may be null here; it is reported as is, together with the voice flag and the
     * style.
     */
    private void reportTrendQuery(final Uri uri, final Bundle extras) {
        final String trendQuery = Uris.getQueryParameter(uri, "trend_query");
        final boolean isTrendQuerySearch = isTrendQuerySearch(uri);
        metricaLogger.reportBarClicked(informersSettings, trendQuery, isTrendQuerySearch, isVoiceSource(uri), getStyle(uri));
    }

    protected abstract void handleHomepage(final Context context, final Uri uri, final Bundle extras);

    /**
     * A style query parameter overrides the style from the global bar settings.
     */
    String getStyle(final Uri uri) {
        String style = uri.getQueryParameter("style");
        if (style != null) {
            return style;
        }
        return SearchLibInternalCommon.getBarSettings().getBarStyle();
    }

    protected void handleUri(final Context context, final Uri uri, final Bundle extras,
                             final boolean forceAddClid) {
        final AppEntryPoint entryPoint = AppEntryPoint.BAR;
        // onBeforeLaunch runs only on the direct query-search path, before launching; the other
        // path leaves everything to handleSearchUi.
        final boolean alwaysStartSearchQuery = forceAddClid || isTrendQuerySearch(uri);

        if (alwaysStartSearchQuery) {
            onBeforeLaunch();
            launchQuerySearch(context, uri, entryPoint, getClid(entryPoint), extras);
        } else {
            handleSearchUi(context, uri, entryPoint, getClid(entryPoint), extras);
        }
    }

    /**
     * Returns null if the clid lookup is interrupted, so the launch goes on without a clid.
     */
    protected final String getClid(final AppEntryPoint appEntryPoint) {
        String clid = null;
        try {
            clid = clidManager.getClid(appEntryPoint);
        } catch (InterruptedException ignored) {
        }
        return clid;
    }

    protected abstract void handleSearchUi(
            final Context context,
            final Uri uri,
            final AppEntryPoint appEntryPoint,
            final String clid,
            final Bundle extras);

    protected abstract void onBeforeLaunch();

    /**
     * A single-step strategy with no launch listener, so no launch statistics are recorded;
     * isAvailable is the call that asks the step for its URL.
     */
    protected void launchQuerySearch(final Context context,
                                     final Uri uri,
                                     final AppEntryPoint appEntryPoint,
                                     final String clid,
                                     final Bundle extras) {
        new DefaultLaunchStrategy()
                .addStep(new LaunchStrategies.LaunchQuerySearchUiStep(uri,
                        getSearchUi(),
                        appEntryPoint,
                        clid,
                        true,
                        "bar",
                        "android-searchlib-bar",
                        "search-button",
                        extras))
                .isAvailable(context);
    }

    protected abstract void handleSettings(final Context context);

    /**
     * Always uses the BAR entry point and one step that opens the search UI.
     */
    protected void launchVoice(final Context context, final Uri uri, final Bundle extras) {
        final AppEntryPoint entryPoint = AppEntryPoint.BAR;
        new DefaultLaunchStrategy()
                .addStep(new LaunchStrategies.LaunchSearchUiStep(getSearchUi(), entryPoint, getClid(entryPoint), 1,
                        "bar"))
                .isAvailable(context);
    }

    /**
     * Each known informer gets a fresh strategy tagged "informers"; the builder adds its steps,
     * then isAvailable walks them until one yields a URL and passes that URL to the launch
     * listener.
     */
    protected void launchInformer(final Context context, final List<String> params, final Uri uri, final Bundle extras) {
        if (params.isEmpty()) {
            return;
        }
        final LaunchStrategy launchStrategy = createLaunchStrategy("informers");
        final String informer = params.get(0);
        String param;
        switch (informer) {
            case TRAFFIC_INFORMER_NAME:
                Log.debug(TAG, "Launch informer: " + informer);
                final String trafficUrl = uri.getQueryParameter("trafficUrl");
                final AppEntryPoint entryPoint = AppEntryPoint.BAR;
                launchStrategyBuilder.launchTraffic(context, launchStrategy, trafficUrl, entryPoint, getClid(entryPoint));
                launchStrategy.isAvailable(context);
                break;
            case WEATHER_INFORMER_NAME:
                Log.debug(TAG, "Launch informer: " + informer);
                final String weatherUrl = uri.getQueryParameter("weatherUrl");
                // The weather URL is decorated for the bar before it reaches the builder.
                final String encodedUrl = WeatherUrlDecorator.forBar(context).decorateInformerUrl(weatherUrl).toString();
                final String regionId = uri.getQueryParameter("regionId");
                final AppEntryPoint entryPoint2 = AppEntryPoint.BAR;
                launchStrategyBuilder.launchWeather(context, launchStrategy, encodedUrl, regionId, entryPoint2, getClid(entryPoint2));

                launchStrategy.isAvailable(context);
                break;
            case RATES_USD_INFORMER_NAME:
                // The optional segment after the informer name is only logged.
                param = params.size() > 1 ? params.get(1) : "";
                Log.debug(TAG, "Launch informer: " + informer + ", " + param);
                launchRates(context, uri, launchStrategy, "rates_usd");
                break;
            case RATES_EUR_INFORMER_NAME:
                param = params.size() > 1 ? params.get(1) : "";
                Log.debug(TAG, "Launch informer: " + informer + ", " + param);
                launchRates(context, uri, launchStrategy, "rates_eur");
                break;
            default:
                Log.warn(TAG, "Unknown informer: " + informer);
                break;
        }
    }

    /**
     * currency is "rates_usd" or "rates_eur" and goes to launchStocks together with the ratesUrl
     * query parameter.
     */
    private void launchRates(final Context context, final Uri uri,
                             final LaunchStrategy strategy, final String currency) {
        final String ratesUrl = uri.getQueryParameter("ratesUrl");
        final AppEntryPoint entryPoint = AppEntryPoint.BAR;
        launchStrategyBuilder.launchStocks(context, strategy, currency, ratesUrl, entryPoint, getClid(entryPoint));
        strategy.isAvailable(context);
    }

    /**
     * URLs found by isAvailable reach a listener built on the bar launch stat with the given
     * launch id.
     */
    protected LaunchStrategy createLaunchStrategy(final String notificationLaunchId) {
        return new DefaultLaunchStrategy(new ApplicationLaunchListener(barLaunchStat, notificationLaunchId));
    }

    /**
     * Package-level accessors; getSearchUi reads the global search UI on every call.
     */
    InformerClickStat getInformerClickStat() {
        return informerClickStat;
    }

    SearchUi getSearchUi() {
        return SearchLibInternalCommon.getSearchUi();
    }

    /**
     * Receives the path and URI of each handled link; EmptyListener ignores them.
     */
    public interface HandlerListener {

        void onPathHandled(List<String> path, Uri uri);

        final class EmptyListener implements HandlerListener {

            @Override
            public void onPathHandled(final List<String> path, final Uri uri) {
            }
        }
    }

    /**
     * Fixes the "bar" and "main" labels so only the notification launch id varies between
     * launches.
     */
    static final class ApplicationLaunchListener extends LaunchStrategies.ApplicationLaunchListener {
        ApplicationLaunchListener(final ApplicationLaunchStat launchStat,
                                  final String notificationLaunchId) {
            super(launchStat, "bar", notificationLaunchId,
                    "main", null);
        }
    }
}
