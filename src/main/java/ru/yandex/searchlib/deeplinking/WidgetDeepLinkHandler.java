package ru.yandex.searchlib.deeplinking;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.Map;

import ru.yandex.common.clid.AppEntryPoint;
import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.compat.AlarmCompat;
import ru.yandex.searchlib.preferences.search.SearchAvailability;
import ru.yandex.searchlib.search.SearchSettings;
import ru.yandex.searchlib.search.SearchUi;
import ru.yandex.searchlib.stat.ApplicationLaunchStat;
import ru.yandex.searchlib.stat.InformerClickStatImpl;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.stat.ParamsBuilder;
import ru.yandex.searchlib.stat.WidgetStat;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.Uris;
import ru.yandex.searchlib.widget.WidgetFeaturesConfig;
import ru.yandex.searchlib.widget.WidgetInfoProvider;
import ru.yandex.searchlib.widget.WidgetType;
import ru.yandex.searchlib.widget.ext.WidgetUtils;
import ru.yandex.searchlib.widget.ext.preferences.informerlines.WidgetConfigurationActivity;
import ru.yandex.searchlib.widget.ext.preferences.search.WidgetSearchPreferences;

public class WidgetDeepLinkHandler implements
        DeepLinkHandler,
        InformerDeepLinkHandlerManager {
    private static final String TAG = WidgetDeepLinkHandler.class.getSimpleName();

    /**
     * Entry point used both for clid lookup and for usage notification;
     * WidgetInformersLaunchStrategyBuilder reads it too when adding search app steps.
     */
    public static final AppEntryPoint entryPoint = AppEntryPoint
            .of(WidgetUtils.WIDGET_EXT_CLASS_NAME, 0);

    private final ClidManager clidManager;
    private final SearchUi searchUi;

    private final WidgetInfoProvider widgetInfoProvider;
    private final WidgetStat widgetStat;
    private final InformerClickStatImpl clickStat;
    /**
     * Consulted only for informer ids that match none of the built-in cases in handleInformer;
     * registering the same id twice keeps the later handler.
     */
    private final Map<String, InformerDeepLinkHandler> handlers = new ArrayMap<>();

    public WidgetDeepLinkHandler(
            final SearchUi searchUi,
            final MetricaLogger metricaLogger,
            final ClidManager clidManager,
            final WidgetInfoProvider widgetInfoProvider,
            final WidgetFeaturesConfig config
    ) {
        this.searchUi = searchUi;
        this.widgetStat = new WidgetStat(metricaLogger, config);
        this.clickStat = new InformerClickStatImpl(metricaLogger);
        this.clidManager = clidManager;
        this.widgetInfoProvider = widgetInfoProvider;
    }

    @Override
    public void register(final String informerId, final InformerDeepLinkHandler informerDeepLinkHandler) {
        handlers.put(informerId, informerDeepLinkHandler);
    }

    /**
     * Writes the initiator and widget type keys into customExtras when given, modifying and
     * returning that same bundle, or into a new bundle when it is null.
     */
    private static Bundle bundleWithWidgetType(final Bundle customExtras, final String widgetType) {
        final Bundle result = customExtras != null ? customExtras : new Bundle(1);
        result.putString("initiator", "widget");
        result.putString("searchlib_widget_type", widgetType);
        return result;
    }

    /**
     * An interrupted lookup yields null, so the launch still goes ahead without a clid instead of
     * throwing.
     */
    private String getClid() {
        try {
            return clidManager.getClid(entryPoint);
        } catch (InterruptedException e) {
            return null;
        }
    }

    /**
     * With a null widget type the strategy is returned unchanged, so launches from links without a
     * resolvable widget carry no type.
     */
    private static LaunchStrategy withWidgetType(final LaunchStrategy launchStrategy, final String widgetType) {
        return widgetType != null
                ? LaunchStrategies.WidgetTypeLaunchStrategyWrapper.wrap(launchStrategy, widgetType)
                : launchStrategy;
    }

    /**
     * No report is made when widgetId yields null, so links lacking a widget id produce no widget
     * click statistic.
     */
    private void logWidgetClick(final Context context, final Uri uri, final String widgetType) {
        final Integer widgetId = Uris.getIntParameter(uri, "widgetId");
        if (widgetId != null) {
            getStat().reportClick(context, widgetType, widgetId);
        }
    }

    @Override
    public boolean handle(
            final Context context,
            final Uri uri,
            final Bundle extras
    ) {
        boolean result = false;
        final List<String> pathSegments = uri.getPathSegments();
        if (pathSegments == null || pathSegments.isEmpty()) {
            return false;
        }

        // Defaults to handled; the camera, text search, voice and unknown branches reset it to
        // false below.
        result = true;

        final String firstParam = pathSegments.get(0);
        // Notified for every URI that has a path, including unknown sections that end up
        // unhandled.
        clidManager.notifyEntryPointUsed(entryPoint);
        // Without a widgetId the type name is derived from a null provider class, and this name is
        // passed to most branches.
        final String widgetProviderClass = WidgetType.getTypeName(getWidgetProviderClass(context, Uris.getIntParameter(uri, "widgetId")));

        // When extras are given they are written to directly rather than copied; only the searchUi
        // branch uses this bundle.
        final Bundle bundleCopy = extras != null ? extras : new Bundle();
        bundleCopy.putString("searchlib_widget_type", widgetProviderClass);

        switch (firstParam) {
            case "homepage": {
                handleLogo(context, uri, widgetProviderClass);
                break;
            }
            case "imageSearchUi": {
                handleCameraSearch(context, uri, widgetProviderClass);
                // search UI launches are reported as not handled
                result = false;
                break;
            }
            case "informer": {
                // Segments after "informer", e.g. [weather] for /informer/weather, where the first
                // is the informer id.
                final List<String> otherParams = pathSegments.subList(1, pathSegments.size());
                handleInformer(context, otherParams, uri, widgetProviderClass);
                break;
            }
            case "searchUi": {
                handleSearchUi(context, uri, bundleCopy, false);
                result = false;
                break;
            }
            case "settings": {
                openSettings(context, uri);
                break;
            }
            case "voiceUi": {
                handleVoiceSearch(context, uri, widgetProviderClass);
                result = false;
                break;
            }
            default: {
                result = false;
                Log.debug(TAG, "Unable to handle uri " + uri.toString());
                break;
            }
        }

        return result;
    }

    /**
     * The trafficUrl query parameter may be absent, in which case null is passed on to the info
     * provider.
     */
    protected void addTrafficStep(
            final Context context,
            final LaunchStrategy strategy,
            final Uri uri
    ) {
        final String trafficUrl = uri.getQueryParameter("trafficUrl");
        widgetInfoProvider.addTrafficSteps(context, strategy, trafficUrl);
    }

    /**
     * The raw weatherUrl is decorated using the widget provider class and the isFeatureEnabled
     * flag, then passed with regionId to the info provider, which adds the weather steps.
     */
    protected void addWeatherStep(
            final Context context,
            final LaunchStrategy strategy,
            final Uri uri
    ) {
        final String weatherUrl = uri.getQueryParameter("weatherUrl");
        final String regionId = uri.getQueryParameter("regionId");
        final String decoratedUrl = WeatherUrlDecorator.create(
                context,
                getWidgetProviderClass(context, Uris.getIntParameter(uri, "widgetId")),
                isFeatureEnabled()
        ).decorate(weatherUrl).toString();
        widgetInfoProvider.addWeatherSteps(context, strategy, decoratedUrl, regionId);
    }

    protected Intent createConfigIntent(final Context context, final int appWidgetId) {
        return new Intent(context, WidgetConfigurationActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
    }

    /**
     * Returns null for a missing id; otherwise reads the provider class from the widget info that
     * WidgetUtils returns for that id.
     */
    Class<? extends AppWidgetProvider> getWidgetProviderClass(
            Context context,
            Integer widgetId
    ) {
        if (widgetId != null) {
            return WidgetUtils.getWidgetInfo(context, widgetId).getProviderClass();
        } else {
            return null;
        }
    }

    /**
     * Every statistic report and launch listener in this class goes through this accessor rather
     * than reading the field directly.
     */
    WidgetStat getStat() {
        return widgetStat;
    }

    void handleInformer(
            final Context context,
            final List<String> params,
            final Uri uri,
            final String widgetType
    ) {
        // A link such as /informer with no id segment does nothing, yet handle still reports it as
        // handled.
        if (params.isEmpty()) {
            return;
        }

        final String informerId = params.get(0);
        switch (informerId) {
            case "battery": {
                clickStat.reportInformerClick("widget", "battery");
                logWidgetClick(context, uri, "battery");
                // The system power usage screen is added as the first step, and a vendor-specific
                // battery step after it.
                final Intent batteryIntent = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                new DefaultLaunchStrategy(
                        new ApplicationLaunchListener(
                                getStat(),
                                "informers")
                ).addStep(
                        new LaunchStrategies.IntentHandlerStep(batteryIntent)
                ).addStep(
                        new VendorBatteryLaunchStep())
                        .launch(context);
                break;
            }
            case "time": {
                // Clock clicks are reported under the name clock, not under the link id time.
                clickStat.reportInformerClick("widget", "clock");
                logWidgetClick(context, uri, "clock");
                final Intent alarmIntent = AlarmCompat.createAlarmIntent();
                new DefaultLaunchStrategy(
                        new ApplicationLaunchListener(
                                getStat(),
                                "informers")
                ).addStep(
                        new TimeLaunchStep(alarmIntent)
                ).launch(context);
                break;
            }
            case "news": {
                clickStat.reportInformerClick("widget", "news");
                logWidgetClick(context, uri, "news");
                final DefaultLaunchStrategy newsStrategy = new DefaultLaunchStrategy(
                        new ApplicationLaunchListener(
                                getStat(),
                                "informers")
                );

                final String newsUrl = uri.getQueryParameter("newsUrl");
                widgetInfoProvider.addNewsSteps(context, newsStrategy, newsUrl);

                // News, traffic, weather and rates launches get the widget type wrapper; battery
                // and clock launches do not.
                withWidgetType(newsStrategy, widgetType)
                        .launch(context);
                break;
            }

            case "traffic": {
                logTrafficClick(context, uri);
                final DefaultLaunchStrategy trafficStrategy = new DefaultLaunchStrategy(
                        new ApplicationLaunchListener(
                                getStat(),
                                "informers")
                );
                addTrafficStep(context, trafficStrategy, uri);

                withWidgetType(trafficStrategy, widgetType)
                        .launch(context);
                break;
            }

            // The four weather ids share one path; the id itself is kept only for the click
            // statistics.
            case "weather":
            case "wHourly":
            case "wInterval":
            case "wFact": {
                addWeatherInformer(context, uri, informerId, widgetType);
                break;
            }

            case "rates_usd":
            case "rates_eur": {
                // Only the two rates ids reach this case, so the name always equals informerId,
                // e.g. rates_eur maps to rates_eur.
                final String informerName = "rates_usd".equals(informerId) ?
                        "rates_usd" : "rates_eur";

                logWidgetClick(context, uri, informerName);
                clickStat.reportInformerClick("widget", informerName);
                final DefaultLaunchStrategy ratesStrategy = new DefaultLaunchStrategy(
                        new ApplicationLaunchListener(
                                getStat(),
                                "informers")
                );

                final String ratesUrl =
                        uri.getQueryParameter("ratesUrl");
                // The info provider receives the informer id together with the ratesUrl query
                // parameter, which may be null.
                widgetInfoProvider.addRatesSteps(context, ratesStrategy, informerId, ratesUrl);

                withWidgetType(ratesStrategy, widgetType)
                        .launch(context);
                break;
            }

            default: {
                final InformerDeepLinkHandler handler = handlers.get(informerId);
                if (handler != null) {
                    // A registered handler gets the original URI plus a searchlib_widget_type
                    // parameter when the type is known; an id with no handler is ignored silently.
                    final Uri uriToPass = widgetType != null ?
                            uri.buildUpon()
                                    .appendQueryParameter("searchlib_widget_type", widgetType)
                                    .build() :
                            uri;
                    handler.handle(context, uriToPass);
                }
            }
        }
    }

    void openSettings(final Context context, final Uri uri) {
        // The configuration activity needs a concrete widget id; without one nothing opens, though
        // handle still returns true.
        final Integer widgetId = Uris.getIntParameter(uri, "widgetId");
        if (widgetId == null) {
            Log.debug(TAG, "Could't launch settings: could't get widgetId");
            return;
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not itself an activity.
        final Intent intent = createConfigIntent(context, widgetId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    boolean isFeatureEnabled() {
        return SearchLibInternalCommon.getConfig().isEnabled();
    }

    /**
     * Same as handleVoiceSearch except for the statistic name camera and the mode value 2 given to
     * the step instead of 1.
     */
    void handleCameraSearch(
            final Context context,
            final Uri uri,
            final String widgetType
    ) {
        logWidgetClick(context, uri, "camera");
        new DefaultLaunchStrategy().addStep(
                new LaunchStrategies.LaunchSearchUiStep(
                        searchUi,
                        entryPoint,
                        getClid(),
                        2,
                        "widget",
                        bundleWithWidgetType(null, widgetType)
                )
        ).launch(context);
    }

    void handleSearchUi(
            final Context context,
            final Uri uri,
            final Bundle bundle,
            final boolean voiceSearch
    ) {
        // True only when search is available and the widget preference enables showing in search.
        final boolean fhShowInSearch = SearchAvailability.isAvailable() && WidgetSearchPreferences.isShowInSearchEnabled(context);
        final SearchSettings searchSettings = new SearchSettings(
                WidgetSearchPreferences.getPreferences(context),
                fhShowInSearch);

        // Search settings go into the caller's bundle when given, otherwise into a new one, and
        // travel to the launch step as custom extras.
        final Bundle customExtras = bundle != null ? bundle : new Bundle();

        searchSettings.putToBundle(customExtras);

        // Voice launches skip the input statistic; text launches report it only with a widget id,
        // adding text=trend_<query> for trend links, e.g. trend_query=weather gives
        // text=trend_weather.
        if (!voiceSearch) {
            final String trendQuery = Uris.getStringParameter(uri, "trend_query");
            final Integer widgetId = Uris.getIntParameter(uri, "widgetId");
            if (widgetId != null) {
                ParamsBuilder params = null;
                if (trendQuery != null) {
                    params = new ParamsBuilder(1);
                    params.put("text", "trend_" + trendQuery);
                }

                getStat().reportClickWithParams(
                        context,
                        "input",
                        widgetId,
                        params);
            }
        }

        // The full URI is handed to the step together with the voice flag and the fixed source
        // strings.
        final LaunchStrategy launchStrategy = new DefaultLaunchStrategy()
                .addStep(
                        new LaunchStrategies.LaunchQuerySearchUiStep(
                                uri,
                                searchUi,
                                entryPoint,
                                getClid(),
                                voiceSearch,
                                "widget",
                                "android-searchlib-widget",
                                "trend-suggest",
                                customExtras
                        )
                );
        launchStrategy.launch(context);
    }

    void handleVoiceSearch(
            final Context context,
            final Uri uri,
            final String widgetType
    ) {
        logWidgetClick(context, uri, "voice");
        new DefaultLaunchStrategy().addStep(
                new LaunchStrategies.LaunchSearchUiStep(
                        searchUi,
                        entryPoint,
                        getClid(),
                        1,
                        "widget",
                        bundleWithWidgetType(null, widgetType)
                )
        ).launch(context);
    }

    protected void logTrafficClick(final Context context, final Uri uri) {
        clickStat.reportInformerClick("widget", "traffic");
        logWidgetClick(context, uri, "traffic");
    }

    /**
     * Each weather id maps to itself and any other id passes through unchanged, so the reported
     * name always equals informerId.
     */
    protected void logInformerClick(
            final Context context,
            final Uri uri,
            final String informerId
    ) {
        String informer;

        switch (informerId) {
            case "weather": {
                informer = "weather";
                break;
            }

            case "wHourly": {
                informer = "wHourly";
                break;
            }

            case "wInterval": {
                informer = "wInterval";
                break;
            }

            case "wFact": {
                informer = "wFact";
                break;
            }

            default: {
                informer = informerId;
                break;
            }
        }

        clickStat.reportInformerClick("widget", informer);
        logWidgetClick(context, uri, informer);
    }

    void handleLogo(
            final Context context,
            final Uri uri,
            final String widgetType
    ) {
        logWidgetClick(context, uri, "logo");

        // The home page opens directly through searchUi, with no launch strategy and no launch
        // listener.
        searchUi.launchHomepage(
                context,
                entryPoint,
                getClid(),
                bundleWithWidgetType(null, widgetType));
    }

    /**
     * Reports the click under the specific weather id, then launches a strategy whose steps come
     * from addWeatherStep.
     */
    void addWeatherInformer(
            final Context context,
            final Uri uri,
            final String informerId,
            final String widgetType
    ) {
        logInformerClick(context, uri, informerId);
        final DefaultLaunchStrategy weatherStrategy = new DefaultLaunchStrategy(
                new ApplicationLaunchListener(
                        getStat(),
                        "informers")
        );
        addWeatherStep(context, weatherStrategy, uri);

        withWidgetType(weatherStrategy, widgetType)
                .launch(context);
    }

    /**
     * Fixes the remaining base listener arguments to widget, main and null, so callers supply only
     * the statistic and the launch section.
     */
    static class ApplicationLaunchListener extends LaunchStrategies.ApplicationLaunchListener {
        ApplicationLaunchListener(final ApplicationLaunchStat stat, final String launchSection) {
            super(stat, "widget", launchSection, "main", null);
        }
    }
}
