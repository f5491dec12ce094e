/*
 * Holds the full set of search library settings as fields fixed at construction and exposes them
 * through package-private getters. Concrete configurations are made by subclasses of BaseBuilder.
 * Its fluent setters store values on the builder, build() fills in a default request executor
 * factory if none was set, and the subclass's doBuild turns the builder fields into the
 * configuration. Each builder field that is never set reaches doBuild with its Java default or the
 * initial value given in BaseBuilder.
 */
package ru.yandex.searchlib;

import com.yandex.searchlib.network2.RequestExecutorFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

import ru.yandex.common.clid.ChooseHolderStrategy;
import ru.yandex.common.clid.SyncPreferencesStrategy;
import ru.yandex.searchlib.deeplinking.MainInformersLaunchStrategyBuilder;
import ru.yandex.searchlib.informers.InformersProvider;
import ru.yandex.searchlib.informers.TimeMachine;
import ru.yandex.searchlib.network.SLHttpRequestExecutorFactory;
import ru.yandex.searchlib.notification.BarComponent;
import ru.yandex.searchlib.notification.NotificationConfig;
import ru.yandex.searchlib.region.RegionProvider;
import ru.yandex.searchlib.search.SearchUi;
import ru.yandex.searchlib.search.engine.SearchEngineFactory;
import ru.yandex.searchlib.splash.SplashLauncher;
import ru.yandex.searchlib.util.LocationProvider;
import ru.yandex.searchlib.voice.VoiceEngine;
import ru.yandex.searchlib.widget.WidgetComponent;
import ru.yandex.searchlib.widget.WidgetFeaturesConfig;

public abstract class BaseSearchLibConfiguration {

    private final boolean enabled;
    private final UiConfig uiConfig;
    private final SplashConfig splashConfig;
    private final List<WidgetComponent> widgetComponents;
    private final SplashLauncher splashLauncher;
    private final boolean legacyMode;
    private final RequestExecutorFactory requestExecutorFactory;
    private final TrendConfig trendConfig;
    private final TrendConfig widgetTrendConfig;
    private final DeviceScreenChecker deviceScreenChecker;
    private final SearchLibCommunicationConfig communicationConfig;
    private final NotificationConfig notificationConfig;
    private final VoiceEngine voiceEngine;
    private final IdsProvider idsProvider;
    private final SearchUi searchUi;
    private final Collection<InformersProvider> informersProviders;
    private final SyncPreferencesStrategy syncPreferencesStrategy;
    private final TimeMachine timeMachine;
    private final ChooseHolderStrategy chooseHolderStrategy;
    private final RegionProvider regionProvider;
    private final LocationProvider locationProvider;
    private final Executor executor;
    private final WidgetFeaturesConfig widgetFeaturesConfig;
    private final MainInformersLaunchStrategyBuilder mainInformersLaunchStrategyBuilder;
    /**
     * Unlike most fields these two are not final, though in this class only the constructor
     * assigns them.
     */
    private BarComponent barComponent;
    private UpdateHandlerListener updateHandlerListener;
    private final boolean extraEnabled;
    /**
     * Protected and not final, so subclasses can read or replace it after the constructor has
     * stored the value passed in.
     */
    protected Executor backgroundExecutor;

    /**
     * Stores every argument as given, with no null checks or defaults; any defaulting happens in
     * the builder before this runs, as build() does for the request executor factory.
     */
    protected BaseSearchLibConfiguration(final boolean enabled, final SearchUi searchUi,
                                         final RequestExecutorFactory requestExecutorFactory,
                                         final UiConfig uiConfig, final SplashConfig splashConfig,
                                         final List<WidgetComponent> widgetComponents,
                                         final SplashLauncher splashLauncher,
                                         final boolean legacyMode,
                                         final TrendConfig trendConfig,
                                         final TrendConfig widgetTrendConfig, final DeviceScreenChecker deviceScreenChecker,
                                         final SearchLibCommunicationConfig communicationConfig,
                                         final NotificationConfig notificationConfig,
                                         final VoiceEngine voiceEngine,
                                         final IdsProvider idsProvider,
                                         final Collection<InformersProvider> informersProviders,
                                         final SyncPreferencesStrategy syncPreferencesStrategy,
                                         final Executor executor,
                                         final TimeMachine timeMachine,
                                         final ChooseHolderStrategy chooseHolderStrategy,
                                         final MainInformersLaunchStrategyBuilder mainInformersLaunchStrategyBuilder,
                                         final RegionProvider regionProvider,
                                         final LocationProvider locationProvider,
                                         final WidgetFeaturesConfig widgetFeaturesConfig,
                                         final BarComponent barComponent,
                                         final UpdateHandlerListener updateHandlerListener,
                                         final boolean extraEnabled,
                                         final Executor backgroundExecutor) {
        this.enabled = enabled;
        this.searchUi = searchUi;
        this.requestExecutorFactory = requestExecutorFactory;
        this.uiConfig = uiConfig;
        this.splashConfig = splashConfig;
        this.widgetComponents = widgetComponents;
        this.splashLauncher = splashLauncher;
        this.legacyMode = legacyMode;
        this.trendConfig = trendConfig;
        this.widgetTrendConfig = widgetTrendConfig;
        this.deviceScreenChecker = deviceScreenChecker;
        this.communicationConfig = communicationConfig;
        this.notificationConfig = notificationConfig;
        this.voiceEngine = voiceEngine;
        this.idsProvider = idsProvider;
        this.informersProviders = informersProviders;
        this.syncPreferencesStrategy = syncPreferencesStrategy;
        this.executor = executor;
        this.timeMachine = timeMachine;
        this.chooseHolderStrategy = chooseHolderStrategy;
        this.mainInformersLaunchStrategyBuilder = mainInformersLaunchStrategyBuilder;
        this.regionProvider = regionProvider;
        this.locationProvider = locationProvider;
        this.widgetFeaturesConfig = widgetFeaturesConfig;
        this.barComponent = barComponent;
        this.updateHandlerListener = updateHandlerListener;
        this.extraEnabled = extraEnabled;
        this.backgroundExecutor = backgroundExecutor;
    }

    /**
     * The getters are package-private, so only code in this package reads the configuration, and
     * each returns the stored reference itself rather than a copy.
     */
    boolean isEnabled() {
        return enabled;
    }

    BarComponent getBarComponent() {
        return barComponent;
    }

    SplashConfig getSplashConfig() {
        return splashConfig;
    }

    TrendConfig getTrendConfig() {
        return trendConfig;
    }

    ChooseHolderStrategy getChooseHolderStrategy() {
        return chooseHolderStrategy;
    }

    SearchLibCommunicationConfig getCommunicationConfig() {
        return communicationConfig;
    }

    DeviceScreenChecker getDeviceScreenChecker() {
        return deviceScreenChecker;
    }

    IdsProvider getIdsProvider() {
        return idsProvider;
    }

    Executor getExecutor() {
        return executor;
    }

    LocationProvider getLocationProvider() {
        return locationProvider;
    }

    MainInformersLaunchStrategyBuilder getMainInformersLaunchStrategyBuilder() {
        return mainInformersLaunchStrategyBuilder;
    }

    NotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    RegionProvider getRegionProvider() {
        return regionProvider;
    }

    RequestExecutorFactory getRequestExecutorFactory() {
        return requestExecutorFactory;
    }

    SearchUi getSearchUi() {
        return searchUi;
    }

    /**
     * Returns whatever collection the subclass passed, which may be null since the constructor
     * does not check it.
     */
    Collection<InformersProvider> getInformersProviders() {
        return informersProviders;
    }

    SplashLauncher getSplashLauncher() {
        return splashLauncher;
    }

    SyncPreferencesStrategy getSyncPreferencesStrategy() {
        return syncPreferencesStrategy;
    }

    TimeMachine getTimeMachine() {
        return timeMachine;
    }

    UiConfig getUiConfig() {
        return uiConfig;
    }

    UpdateHandlerListener getUpdateHandlerListener() {
        return updateHandlerListener;
    }

    VoiceEngine getVoiceEngine() {
        return voiceEngine;
    }

    /**
     * If this list came from setWidgetComponents and was passed through unchanged, it is a
     * fixed-size view over the varargs array, so adding or removing elements throws
     * UnsupportedOperationException.
     */
    List<WidgetComponent> getWidgetComponents() {
        return widgetComponents;
    }

    WidgetFeaturesConfig getWidgetFeaturesConfig() {
        return widgetFeaturesConfig;
    }

    /**
     * Kept apart from getTrendConfig, so bar and widget trending can be configured separately.
     */
    TrendConfig getWidgetTrendConfig() {
        return widgetTrendConfig;
    }

    boolean isExtraEnabled() {
        return extraEnabled;
    }

    boolean isLegacyMode() {
        return legacyMode;
    }

    /**
     * B is the concrete builder type, so each setter's unchecked cast of this to B is right only
     * when a subclass passes itself, as in class Builder extends BaseBuilder<Builder, Config>.
     * Then setLegacyMode(true).setSearchUi(ui) stays typed as Builder and subclass setters remain
     * chainable. The raw bound is why rawtypes warnings are suppressed.
     */
    @SuppressWarnings("rawtypes")
    public static abstract class BaseBuilder<B extends BaseBuilder, C extends BaseSearchLibConfiguration> {

        /**
         * Configurations come out enabled unless a subclass turns this off before doBuild.
         */
        protected boolean enabled = true;
        protected SplashConfig splashConfig;
        protected UiConfig uiConfig;
        protected RequestExecutorFactory requestExecutorFactory;
        protected SplashLauncher splashLauncher;
        protected boolean legacyMode;
        protected TrendConfig trendConfig;
        protected TrendConfig widgetTrendConfig;
        protected NotificationConfig notificationConfig;
        protected DeviceScreenChecker deviceScreenChecker;
        protected SearchLibCommunicationConfig communicationConfig;
        protected List<WidgetComponent> widgetComponents;
        /**
         * Explicit null starting values: doBuild receives null for these unless a setter or
         * subclass fills them.
         */
        protected SyncPreferencesStrategy syncPreferencesStrategy = null;
        protected Collection<InformersProvider> informersProviders = null;
        protected Executor executor;
        protected TimeMachine timeMachine;
        protected RegionProvider regionProvider;
        protected WidgetFeaturesConfig widgetFeaturesConfig;
        protected BarComponent barComponent;
        protected UpdateHandlerListener updateHandlerListener;
        /**
         * No code in BaseBuilder writes or reads this, which is why the unused-field warning is
         * suppressed; subclasses may set it before doBuild.
         */
        @SuppressWarnings({"FieldCanBeLocal", "unused"})
        protected boolean extraEnabled = false;
        protected IdsProvider idsProvider;
        protected SearchUi searchUi;
        /**
         * The configuration has no matching field, so only a subclass's doBuild can make use of
         * this factory.
         */
        protected SearchEngineFactory searchEngineFactory;

        protected BaseBuilder() {
        }

        /**
         * Protected like several other setters, so only subclasses or same-package code can call
         * it, while setSearchUi, setTrendConfig, setLegacyMode and setIdsProvider are public.
         */
        protected B setSearchEngineFactory(final SearchEngineFactory searchEngineFactory) {
            this.searchEngineFactory = searchEngineFactory;
            return (B) this;
        }

        public B setSearchUi(final SearchUi searchUi) {
            this.searchUi = searchUi;
            return (B) this;
        }

        protected B setSplashConfig(final SplashConfig splashConfig) {
            this.splashConfig = splashConfig;
            return (B) this;
        }

        protected B setUiConfig(final UiConfig uiConfig) {
            this.uiConfig = uiConfig;
            return (B) this;
        }

        /**
         * Wraps the varargs array with Arrays.asList, so a call with no arguments yields an empty
         * list rather than null, and the list shares the array passed in.
         */
        protected B setWidgetComponents(final WidgetComponent... widgetComponents) {
            this.widgetComponents = Arrays.asList(widgetComponents);
            return (B) this;
        }

        protected B setSplashLauncher(final SplashLauncher splashLauncher) {
            this.splashLauncher = splashLauncher;
            return (B) this;
        }

        protected B setTimeMachine(final TimeMachine timeMachine) {
            this.timeMachine = timeMachine;
            return (B) this;
        }

        public B setTrendConfig(final TrendConfig trendConfig) {
            this.trendConfig = trendConfig;
            return (B) this;
        }

        /**
         * Every setter overwrites the stored value, so the last call before build wins.
         */
        public B setLegacyMode(final boolean legacyMode) {
            this.legacyMode = legacyMode;
            return (B) this;
        }

        public B setIdsProvider(final IdsProvider idsProvider) {
            this.idsProvider = idsProvider;
            return (B) this;
        }

        /**
         * Build may be called more than once; each call runs doBuild again with the current
         * builder fields.
         */
        public C build() {
            // Only a missing factory is replaced, and the default is stored on the builder, so a
            // later build reuses that same instance rather than creating another.
            if (requestExecutorFactory == null) {
                requestExecutorFactory = new SLHttpRequestExecutorFactory(false, false, false);
            }
            return doBuild();
        }

        /**
         * Subclasses create the configuration here from the builder fields; this runs after build
         * has filled in the request executor factory, so that field is non-null when doBuild
         * starts.
         */
        protected abstract C doBuild();

    }
}
