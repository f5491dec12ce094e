/*
 * Supplies the search library with the defaults and behaviour of the extended home-screen widget.
 * It provides validated default element rows, line, element and cell limits, preview sizes, and
 * launch strategies that carry this widget's entry point and clid. The constructor validates the
 * config once against getMaxLines and getMaxElementsInLine. The row and element getters then read
 * from that config. registerDeepLinkHandlers creates one widget deep link handler and passes it to
 * every informers provider. The nested classes render the splash preview from the provider's
 * default rows and fixed splash settings.
 */
package ru.yandex.searchlib.widget.ext;

import android.app.PendingIntent;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ru.yandex.common.clid.AppEntryPoint;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.TrendSettings;
import ru.yandex.searchlib.UiConfig;
import ru.yandex.searchlib.deeplinking.DeepLinkHandlerManager;
import ru.yandex.searchlib.deeplinking.LaunchStrategy;
import ru.yandex.searchlib.deeplinking.WidgetDeepLinkHandler;
import ru.yandex.searchlib.deeplinking.WidgetInformersLaunchStrategyBuilder;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformersProvider;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.splash.SplashPreviewRenderer;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.widget.WidgetComponent;
import ru.yandex.searchlib.widget.WidgetFeaturesConfig;
import ru.yandex.searchlib.widget.WidgetInfoProvider;

public class WidgetExtInfoProvider implements WidgetInfoProvider {
    /**
     * One row of four elements, the same count as getMaxElementsInLine, so the built-in default
     * passes validation in setConfig.
     */
    private final static List<String> defaultElements = Arrays.asList("Time", "Traffic", "Battery",
            "Weather");
    /**
     * Wraps the single default row as the only row, so the default widget starts with one line.
     */
    private final static List<List<String>> defaultElementLines = Collections.singletonList(defaultElements);

    /**
     * Assigned only through setConfig, which the constructors call, so it is non-null after
     * construction.
     */
    private WidgetDefaultConfig config;

    public WidgetExtInfoProvider() {
        // Builds the default config from the one four-element row.
        this(new WidgetExtDefaultConfig(defaultElementLines));
    }

    /**
     * Subclasses pass their own config here. setConfig calls the overridable getMaxLines and
     * getMaxElementsInLine during construction, so overrides of those methods must not rely on
     * subclass fields, which are not yet initialized at that point.
     */
    protected WidgetExtInfoProvider(WidgetDefaultConfig config) {
        setConfig(config);
    }

    private String getEntryPointParam() {
        // Looks up the clid registered for this widget's entry point; the result may be null.
        // Every launch builder below receives it next to the entry point.
        return SearchLibInternalCommon.getClidManager().getClidOrNull(getEntryPoint());
    }

    /**
     * Validation rules: an empty row list is accepted without further checks. More rows than
     * getMaxLines (4) throws. Any empty row, or any row with more elements than
     * getMaxElementsInLine (4), throws. Example: rows [[Time, Traffic], []] fail on the second
     * row; [[Time], [Battery, Weather]] pass.
     */
    private void setConfig(final WidgetDefaultConfig config) {
        this.config = config;
        List<List<String>> lines = config.getRows();
        if (lines.isEmpty()) {
            return;
        }
        if (lines.size() > getMaxLines()) {
            throw new IllegalArgumentException("Number of default element lines must not exceed " + getMaxLines());
        }
        for (final List<String> line : lines) {
            if (line.isEmpty()) {
                throw new IllegalArgumentException("Number of default element in line must not be empty");
            }
            if (line.size() > getMaxElementsInLine()) {
                throw new IllegalArgumentException("Number of default element in line must not exceed " +
                        getMaxElementsInLine());
            }
        }
    }

    public WidgetDefaultConfig getConfig() {
        return config;
    }

    protected AppEntryPoint getEntryPoint() {
        // The entry point is keyed by the canonical name of getWidgetClass with a 0 argument. A
        // subclass that overrides getWidgetClass therefore also changes the entry point and the
        // clid it resolves to.
        return AppEntryPoint.create(getWidgetClass().getCanonicalName(), 0);
    }

    @Override
    public void start(final Context context) {
        // Starting is delegated entirely to the config; the context is not used.
        config.start();
    }

    @Override
    public int getMinCells() {
        return config.getMinCells();
    }

    @Override
    public List<List<String>> getDefaultElementLines() {
        return config.getRows();
    }

    @Override
    public PendingIntent getUpdateInformersIntent(final Context context, final int widgetId) {
        // Builds a broadcast to WidgetExtEventsReceiver with the REQUEST_UPDATE_INFORMERS action.
        // The widget id is also set as the intent data URI. Intent equality includes data, so each
        // widget gets its own PendingIntent even though the request code is always 0.
        return WidgetIntentHelper.createUpdatePendingIntent(context, widgetId);
    }

    @Override
    public int getPreviewWidth(final Context context) {
        return context.getResources().getDimensionPixelOffset(R.dimen.widget_preview_width);
    }

    @Override
    public int getMaxElementsInLine() {
        // Upper bound on elements per row; setConfig also enforces it.
        return 4;
    }

    @Override
    public int getPreviewHeight(final Context context) {
        return context.getResources().getDimensionPixelOffset(R.dimen.widget_preview_height);
    }

    @Override
    public void onUpdate() {
        // do nothing
    }

    @Override
    public int[] getWidgetIds(final Context context) {
        // Returns the ids of every placed instance of getWidgetClass. Informer settings re-read
        // these ids on each query.
        return WidgetUtils.getWidgetIdsForProvider(context, getWidgetClass());
    }

    @Override
    public void registerDeepLinkHandlers(final DeepLinkHandlerManager deepLinkHandlerManager) {
        // The logger and features config fetched here are handed to every informers provider
        // together with the handler.
        final MetricaLogger logger = SearchLibInternalCommon.getMetricaLogger();
        final WidgetFeaturesConfig config = SearchLibInternalCommon.getWidgetFeaturesConfig();
        final WidgetDeepLinkHandler deepLinkHandler = createDeepLinkHandler();
        // The same handler instance is registered for "widget" links before any provider is
        // initialized with it, so providers and deep links share one handler.
        deepLinkHandlerManager.register("widget", deepLinkHandler);
        for (InformersProvider informersProvider : SearchLibInternalCommon.getInformersProviders()) {
            informersProvider.initialize(deepLinkHandler, logger, config);
        }
    }

    @Override
    public int getMaxLines() {
        // Upper bound on rows; setConfig rejects configs with more default rows than this.
        return 4;
    }

    @Override
    @Deprecated
    public void buildSearchLaunchStrategy(final Context context, final LaunchStrategy searchLaunchStrategy,
            final String queryId, final String containerUuid) {
        // Deprecated path: the library's launch strategy builder does the work, given this
        // widget's entry point and clid.
        SearchLibInternalCommon.getLaunchStrategyBuilder().buildSearchLaunchStrategy(context, searchLaunchStrategy,
                queryId, containerUuid, getEntryPoint(), getEntryPointParam());
    }

    @Override
    public InformersSettings getInformersSettings(Context context) {
        // Returns a new settings object on each call, so its cache of widget ids lives only as
        // long as that object.
        return new WidgetExtInformersConsumerSettings(context, this, SearchLibInternalCommon.getTrendConfig());
    }

    @Override
    public void applyNotificationPreferences() {
        WidgetComponent component = SearchLibInternalCommon.getWidgetComponent();
        // Only acts when a widget component exists and its info provider is this very instance;
        // otherwise preferences are left untouched.
        if (component != null && component.getInfoProvider() == this) {
            SearchLibInternalCommon.getNotificationPreferences().edit().setValue(2, 6).apply();
        }
    }

    @Override
    public SplashPreviewRenderer getSplashPreviewRenderer(Context context) {
        // The renderer keeps this provider and reads default rows and limits from it when drawing.
        return new WidgetExtPreviewRenderer(this);
    }

    @Override
    public void buildNewsInformerLaunchStrategy(Context context, LaunchStrategy searchLaunchStrategy,
            String containerUuid) {
        // Unlike the other launch helpers, the news informer strategy is built without this
        // widget's entry point or clid.
        WidgetInformersLaunchStrategyBuilder.buildNewsInformerLaunchStrategy(context,
                searchLaunchStrategy, containerUuid);
    }

    /** The library's informer steps (its main informers' builder), with this widget's entry point and clid. */
    @Override
    public void addTrafficSteps(final Context context, final LaunchStrategy strategy, final String trafficUrl) {
        SearchLibInternalCommon.createMainInformersLaunchStrategyBuilder().launchTraffic(context,
                strategy, trafficUrl, getEntryPoint(), getEntryPointParam());
    }

    @Override
    public void addWeatherSteps(final Context context, final LaunchStrategy strategy,
            final String weatherUrl, final String regionId) {
        SearchLibInternalCommon.createMainInformersLaunchStrategyBuilder().launchWeather(context,
                strategy, weatherUrl, regionId, getEntryPoint(), getEntryPointParam());
    }

    @Override
    public void addRatesSteps(final Context context, final LaunchStrategy strategy,
            final String informerId, final String ratesUrl) {
        // Rates are launched through the stocks step of the main informers builder, keyed by
        // informerId.
        SearchLibInternalCommon.createMainInformersLaunchStrategyBuilder().launchStocks(context,
                strategy, informerId, ratesUrl, getEntryPoint(), getEntryPointParam());
    }

    @Override
    public int getDefaultHeightInCells(Context context) {
        // Default size is 4 cells wide (getDefaultWidthInCells) by 2 cells high.
        return 2;
    }

    @Override
    @Deprecated
    public void buildInformerLaunchStrategy(final Context context, final LaunchStrategy searchLaunchStrategy,
            final String containerUuid) {
        SearchLibInternalCommon.getLaunchStrategyBuilder().buildInformerLaunchStrategy(context,
                searchLaunchStrategy, containerUuid, getEntryPoint(), getEntryPointParam());
    }

    @Override
    public Class<? extends AppWidgetProvider> getWidgetClass() {
        // This class drives both getEntryPoint and getWidgetIds.
        return WidgetExt.class;
    }

    @Override
    public int getMinLines() {
        // Lower bound on rows shown, exposed to layout through WidgetLayoutSettingsImpl.
        return 1;
    }

    @Override
    @Deprecated
    public void buildQueryLaunchStrategy(final Context context, final LaunchStrategy searchLaunchStrategy,
            final String queryId, final String containerUuid) {
        SearchLibInternalCommon.getLaunchStrategyBuilder().buildQueryLaunchStrategy(context, searchLaunchStrategy,
                queryId, containerUuid, getEntryPoint(), getEntryPointParam());
    }

    @Override
    public List<String> getDefaultElements() {
        // Reads the config's element list, which is a separate getter from the rows returned by
        // getDefaultElementLines.
        return config.getElements();
    }

    @Override
    public int getDefaultWidthInCells(final Context context) {
        return 4;
    }

    /**
     * Overridable factory used by registerDeepLinkHandlers. The handler gets the search UI,
     * logger, clid manager, this provider and the widget features config.
     */
    protected WidgetDeepLinkHandler createDeepLinkHandler() {
        return new WidgetDeepLinkHandler(SearchLibInternalCommon.getSearchUi(),
                SearchLibInternalCommon.getMetricaLogger(), SearchLibInternalCommon.getClidManager(),
                this, SearchLibInternalCommon.getWidgetFeaturesConfig());
    }

    /**
     * Draws a static widget preview into a splash container, using the provider's default rows
     * instead of any placed widget's saved settings.
     */
    static class WidgetExtPreviewRenderer implements SplashPreviewRenderer {
        private final WidgetInfoProvider provider;

        WidgetExtPreviewRenderer(final WidgetInfoProvider provider) {
            this.provider = provider;
        }

        @Override
        public void renderPreview(final Context context, final ViewGroup container, final InformersSettings settings,
                final TrendSettings trendSettings,
                final Map<String, InformerData> informersData,
                final UiConfig uiConfig) {
            final WidgetSplashSettings widgetSplashSettings = new WidgetSplashSettings(provider);
            final WidgetFeaturesConfig widgetFeaturesConfig = SearchLibInternalCommon.getWidgetFeaturesConfig();
            // Computed once so the element provider and the layout see the same enabled state.
            final boolean isExtEnabled = WidgetUtils.isProviderEnabled(provider, widgetFeaturesConfig);
            final WidgetElementProviderImpl elementProvider = new WidgetElementProviderImpl(
                    context,
                    informersData,
                    SearchLibInternalCommon.getInformersProviders(),
                    isExtEnabled
            );
            // Layout limits come from the provider; rows come from WidgetSplashSettings.
            final WidgetLayoutSettingsImpl layoutSettings =
                    new WidgetLayoutSettingsImpl(widgetSplashSettings, provider);
            final WidgetElementsExpandingLayout layoutRenderer = new WidgetElementsExpandingLayout(
                    context,
                    layoutSettings,
                    elementProvider,
                    1,
                    isExtEnabled
            );
            final WidgetRendererFactory rendererFactory = new WidgetRendererFactory(widgetFeaturesConfig);
            // The full renderer combines trend settings, splash settings, the expanding layout,
            // the provider and the informer data given by the caller.
            final WidgetRenderer renderer = rendererFactory.createFullRenderer(trendSettings,
                    widgetSplashSettings, layoutRenderer, provider, elementProvider, informersData);
            final RemoteViews remoteViews = renderer.inflate(context, -1);
            final Context widgetContext = context.getApplicationContext();
            // RemoteViews.apply inflates the view using the application context and takes layout
            // parameters from the container. It does not attach the view, so addView below is
            // required for it to appear.
            final View view = remoteViews.apply(widgetContext, container);
            container.addView(view);
        }
    }

    /**
     * Fixed settings used only for the preview: no search line, no voice, battery watcher on,
     * transparency 20, and always visible.
     */
    static class WidgetSplashSettings implements WidgetSettings {
        private final WidgetInfoProvider provider;

        WidgetSplashSettings(final WidgetInfoProvider provider) {
            this.provider = provider;
        }

        @Override
        public final List<String> getLines(final Context context, final int appWidgetId) {
            final List<List<String>> rows = provider.getDefaultElementLines();
            // The widget id is used as an index into the default rows. Ids at or beyond the row
            // count give an empty list; for example, with one default row, id 0 returns that row
            // and id 1 returns nothing.
            if (appWidgetId < rows.size()) {
                return rows.get(appWidgetId);
            }
            return Collections.emptyList();
        }

        @Override
        public final boolean isSearchLineEnabled(final Context context) {
            return false;
        }

        @Override
        public final boolean isVoiceEnabled(final Context context) {
            return false;
        }

        @Override
        public final boolean isBatteryWatcherEnabled(Context context) {
            return true;
        }

        @Override
        public final int getTransparency(Context context) {
            return 20;
        }

        @Override
        public final boolean isWidgetVisible(Context context) {
            return true;
        }
    }
}
