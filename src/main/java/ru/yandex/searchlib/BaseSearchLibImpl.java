/*
 * Builds and holds the library's shared services from a configuration, filling a default for most
 * null settings, and hands them out through package-level getters. Subclasses supply the bar,
 * informers, IDs-provider, updater and deep-link pieces through the abstract methods. initialize
 * installs the preferences hook, queues a clid receiver refresh on the executor and sets up the
 * ClidManager. launchBar wires handlers, informers settings, widgets and notification starts, and
 * needs a thread with a Looper. reportBarDayUse gathers device, notification and clid state into
 * one day-use event under a class-wide lock.
 */
package ru.yandex.searchlib;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.yandex.searchlib.network2.RequestExecutorFactory;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import ru.yandex.common.clid.ChooseHolderStrategy;
import ru.yandex.common.clid.ClidBroadcastReceiver;
import ru.yandex.common.clid.ClidManager;
import ru.yandex.common.clid.ClidManagerBehavior;
import ru.yandex.common.clid.ClidRetriever;
import ru.yandex.common.clid.ClidServiceConnector;
import ru.yandex.common.clid.DefaultClidManagerBehavior;
import ru.yandex.common.clid.DefaultSyncPreferencesStrategy;
import ru.yandex.common.clid.MaxVersionApplicationChangedListener;
import ru.yandex.common.clid.SearchappPriorityHolderStrategy;
import ru.yandex.common.clid.SyncPreferencesStrategy;
import ru.yandex.searchlib.auth.IdsProviderWithUserInfo;
import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.deeplinking.CommonSearchlibDeepLinkHandler;
import ru.yandex.searchlib.deeplinking.DeepLinkHandlerManager;
import ru.yandex.searchlib.deeplinking.DefaultMainInformersLaunchStrategyBuilder;
import ru.yandex.searchlib.deeplinking.MainInformersLaunchStrategyBuilder;
import ru.yandex.searchlib.informers.BarInformersConsumerSettings;
import ru.yandex.searchlib.informers.InformersConfig;
import ru.yandex.searchlib.informers.InformersConsumers;
import ru.yandex.searchlib.informers.InformersProvider;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.informers.InformersUpdater;
import ru.yandex.searchlib.informers.TimeMachine;
import ru.yandex.searchlib.notification.BarComponent;
import ru.yandex.searchlib.notification.BarDayUseReporter;
import ru.yandex.searchlib.notification.BarDayUseStat;
import ru.yandex.searchlib.notification.BarSettings;
import ru.yandex.searchlib.notification.DefaultBarComponent;
import ru.yandex.searchlib.notification.DefaultNotificationStarterProvider;
import ru.yandex.searchlib.notification.DeviceBan;
import ru.yandex.searchlib.notification.NotificationConfig;
import ru.yandex.searchlib.notification.NotificationDeepLinkHandlerProvider;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.notification.NotificationStarter;
import ru.yandex.searchlib.notification.NotificationStarterHelper;
import ru.yandex.searchlib.notification.NotificationStarterProvider;
import ru.yandex.searchlib.notification.NotificationUtils;
import ru.yandex.searchlib.notification.ShowBarChecker;
import ru.yandex.searchlib.preferences.InformersDataSetterFactory;
import ru.yandex.searchlib.preferences.InformersDataSetterFactoryImpl;
import ru.yandex.searchlib.preferences.LocalPreferences;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.region.EmptyRegionProvider;
import ru.yandex.searchlib.region.RegionProvider;
import ru.yandex.searchlib.search.SearchUi;
import ru.yandex.searchlib.stat.CommonStatCounterSender;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.stat.ParamsBuilder;
import ru.yandex.searchlib.stat.StatCounterSender;
import ru.yandex.searchlib.stat.StatCounterSenderFactory;
import ru.yandex.searchlib.stat.StatHelper;
import ru.yandex.searchlib.util.ApplicationUtils;
import ru.yandex.searchlib.util.DeviceUtils;
import ru.yandex.searchlib.util.LocationProvider;
import ru.yandex.searchlib.util.LocationProviderImpl;
import ru.yandex.searchlib.util.PrefsHacks;
import ru.yandex.searchlib.util.SlExecutors;
import ru.yandex.searchlib.voice.VoiceEngine;
import ru.yandex.searchlib.widget.DefaultWidgetFeaturesConfig;
import ru.yandex.searchlib.widget.WidgetComponent;
import ru.yandex.searchlib.widget.WidgetFeaturesConfig;
import ru.yandex.searchlib.widget.WidgetUpdateHelper;

abstract class BaseSearchLibImpl {
    /**
     * Defaults to AsyncTask.SERIAL_EXECUTOR when none is given. The same executor goes to
     * ClidManager, InstallManager and ClidRetriever, and it also runs the refresh queued by
     * initialize.
     */
    private final Executor executor;
    protected final Context context;
    private final NotificationConfig notificationConfig;
    private final NotificationStarterProvider notificationStarterProvider;
    /**
     * Accumulates every InformersSettings passed to registerInformersSettings: the bar's and each
     * widget's, both added in launchBar. getInformersSettings reads the combined result back.
     */
    private final InformersConsumers informersConsumers = new InformersConsumers();

    /**
     * Created lazily by getPreferencesManager. It is volatile so that the double-checked lock
     * there hands other threads a fully constructed instance.
     */
    private volatile PreferencesManager preferencesManager;

    final NotificationPreferences notificationPreferences;
    final LocalPreferencesHelper localPreferencesHelper;
    private final SyncPreferencesStrategy syncPreferencesStrategy;
    private final boolean enableFlag;
    final MetricaLogger metricaLogger;
    private final StatCounterSender statCounterSender;

    private final ClidManager clidManager;
    private final ClidRetriever clidRetriever;
    private final ClidServiceConnector clidServiceConnector;

    private final BarDayUseReporter barDayUseReporter;
    private final TrendConfig trendConfig;
    private final TrendConfig secondaryTrendConfig;
    private final TrendSettings trendSettings;
    private final InstallManager installManager;
    private final Collection<InformersProvider> informersProviders;
    private final DeepLinkHandlerManager deepLinkHandlerManager;
    private final JsonCache jsonCache;
    private final RequestExecutorFactory requestExecutorFactory;
    private final TimeMachine timeMachine;
    private final MainInformersLaunchStrategyBuilder mainInformersLaunchStrategyBuilder;
    private final RegionProvider regionProvider;
    private final LocationProvider locationProvider;
    private final SplashConfig splashConfig;
    private final SearchLibCommunicationConfig communicationConfig;
    private final Executor backgroundExecutor;
    private final List<WidgetComponent> widgetComponents;
    private final WidgetFeaturesConfig widgetFeaturesConfig;
    private final BarComponent barComponent;
    private final VoiceEngine voiceEngine;
    private final UpdateHandlerListener updateHandlerListener;
    private final UiConfig uiConfig;
    private final boolean featureEnabled;
    private final SearchUi searchUi;

    /**
     * Most nullable arguments and configuration values are replaced by defaults here: executor,
     * stat sender, sync strategy, notification preferences, data setter factory, clid behavior,
     * holder strategy, trend configs, informers providers, background executor, launch strategy
     * builder, region, location, starter provider, widget features and bar component. uiConfig,
     * splashConfig, widgetComponents, requestExecutorFactory, communicationConfig, voiceEngine,
     * searchUi, timeMachine and updateHandlerListener are stored as given.
     */
    protected BaseSearchLibImpl(final Application context,
                                BaseSearchLibConfiguration configuration,
                                NotificationConfig notificationConfig,
                                NotificationPreferences notificationPreferences,
                                Executor executor,
                                MetricaLogger metricaLogger,
                                ClidManagerBehavior clidManagerBehavior,
                                StatCounterSenderFactory statCounterSenderFactory,
                                DeepLinkHandlerManager deepLinkHandlerManager,
                                InformersDataSetterFactory dataSetterFactory,
                                NotificationStarterProvider notificationStarterProvider) {
        this.executor = (executor != null) ? executor : AsyncTask.SERIAL_EXECUTOR;
        this.context = context;
        this.notificationConfig = notificationConfig;
        this.deepLinkHandlerManager = deepLinkHandlerManager;
        if (statCounterSenderFactory != null) {
            statCounterSender = statCounterSenderFactory.create(context);
        } else {
            statCounterSender = new CommonStatCounterSender(context);
        }

        this.metricaLogger = metricaLogger;
        // The sync strategy is resolved before the notification preferences, because a default
        // NotificationPreferences is built with it.
        SyncPreferencesStrategy syncPreferencesStrategy = configuration.getSyncPreferencesStrategy();
        if (syncPreferencesStrategy == null) {
            syncPreferencesStrategy = new DefaultSyncPreferencesStrategy(context, metricaLogger);
        }
        this.syncPreferencesStrategy = syncPreferencesStrategy;
        if (notificationPreferences == null) {
            notificationPreferences = new NotificationPreferences(
                    context, notificationConfig, metricaLogger, this.syncPreferencesStrategy);
        }
        this.notificationPreferences = notificationPreferences;

        if (dataSetterFactory == null) {
            dataSetterFactory = new InformersDataSetterFactoryImpl();
        }
        // The helper built from these LocalPreferences is shared with ClidManager, InstallManager
        // and the day-use reporter, so all three see the same local state.
        LocalPreferences localPreferences = new LocalPreferences(context, dataSetterFactory);
        localPreferencesHelper = new LocalPreferencesHelper(context, localPreferences);

        ChooseHolderStrategy chooseHolderStrategy = configuration.getChooseHolderStrategy();
        if (clidManagerBehavior == null) {
            clidManagerBehavior = new DefaultClidManagerBehavior();
        }
        if (chooseHolderStrategy == null) {
            chooseHolderStrategy = new SearchappPriorityHolderStrategy();
        }
        // The package name is passed as a fixed literal. The ClidManager receives the shared
        // executor and both preference stores, and it is used by InstallManager,
        // ClidServiceConnector, ClidRetriever and the day-use reporter built below.
        clidManager = new ClidManager(context, "ru.yandex.searchplugin",
                this.executor, notificationPreferences, localPreferencesHelper, clidManagerBehavior,
                chooseHolderStrategy);
        uiConfig = configuration.getUiConfig();
        splashConfig = configuration.getSplashConfig();
        // widgetComponents must be assigned before InstallManager is built below, because
        // getWidgetComponent reads this field. Assigning it later would always pass null to
        // InstallManager.
        widgetComponents = configuration.getWidgetComponents();

        enableFlag = configuration.isEnabled();
        installManager = new InstallManager(context, this.notificationPreferences,
                clidManager,
                this.executor,
                localPreferencesHelper, metricaLogger, splashConfig, getWidgetComponent(),
                configuration.getSplashLauncher(), configuration.getDeviceScreenChecker());
        // A missing trend config falls back to SimpleTrendConfig.createDefault(), and so does a missing
        // secondary config, independently of each other.
        trendConfig = (configuration.getTrendConfig() != null) ? configuration.getTrendConfig() : SimpleTrendConfig.createDefault();
        // The primary and secondary trend configs fall back to the default independently, so
        // configuring only one of them still leaves the other non-null.
        secondaryTrendConfig = (configuration.getWidgetTrendConfig() != null) ?
                configuration.getWidgetTrendConfig() : SimpleTrendConfig.createDefault();
        // Uses the trendConfig resolved just above, so that assignment has to come first.
        trendSettings = new FilteredBarTrendSettings(this.notificationPreferences, trendConfig);
        clidServiceConnector = new ClidServiceConnector(context, clidManager, metricaLogger);
        clidRetriever = new ClidRetriever(context, clidManager, this.executor, metricaLogger);
        jsonCache = new JsonCache(context);
        requestExecutorFactory = configuration.getRequestExecutorFactory();
        communicationConfig = configuration.getCommunicationConfig();
        voiceEngine = configuration.getVoiceEngine();
        Collection<InformersProvider> informersProviders = configuration.getInformersProviders();
        this.informersProviders = (informersProviders == null) ?
                Collections.<InformersProvider>emptyList() : informersProviders;
        searchUi = configuration.getSearchUi();
        // A configuration without a background executor gets a new single-thread executor for this
        // instance.
        Executor backgroundExecutor = configuration.backgroundExecutor;
        this.backgroundExecutor = (backgroundExecutor == null) ?
                Executors.newSingleThreadExecutor() : backgroundExecutor;
        timeMachine = configuration.getTimeMachine();
        // Arguments are read through getters, so clidManager, notificationPreferences,
        // localPreferencesHelper and metricaLogger must all be assigned above this point.
        barDayUseReporter = new BarDayUseReporter(
                context, getClidManager(), getNotificationPreferences(),
                getLocalPreferencesHelper(), new BarDayUseStat(getMetricaLogger()));
        {
            final MainInformersLaunchStrategyBuilder builder = configuration.getMainInformersLaunchStrategyBuilder();
            mainInformersLaunchStrategyBuilder = (builder == null) ?
                    new DefaultMainInformersLaunchStrategyBuilder() :
                    builder;
        }
        final RegionProvider regionProvider = configuration.getRegionProvider();
        this.regionProvider = (regionProvider != null) ?
                regionProvider : new EmptyRegionProvider();
        final LocationProvider locationProvider = configuration.getLocationProvider();
        this.locationProvider = (locationProvider != null) ?
                locationProvider : new LocationProviderImpl(context);
        this.notificationStarterProvider = (notificationStarterProvider != null) ?
                notificationStarterProvider : new DefaultNotificationStarterProvider();
        // The configured widget features config is used only when at least one widget exists. A
        // null or empty widget list always gets WidgetFeaturesConfig.EMPTY, whatever the
        // configuration holds.
        if (widgetComponents != null && !widgetComponents.isEmpty()) {
            final WidgetFeaturesConfig widgetFeaturesConfig = configuration.getWidgetFeaturesConfig();
            this.widgetFeaturesConfig = (widgetFeaturesConfig != null) ?
                    widgetFeaturesConfig : new DefaultWidgetFeaturesConfig();
        } else {
            widgetFeaturesConfig = WidgetFeaturesConfig.EMPTY;
        }
        final BarComponent barComponent = configuration.getBarComponent();
        this.barComponent = (barComponent != null) ?
                barComponent : new DefaultBarComponent();
        updateHandlerListener = configuration.getUpdateHandlerListener();
        featureEnabled = configuration.isExtraEnabled();
    }

    protected abstract NotificationDeepLinkHandlerProvider createDeepLinkHandlerProvider();

    NotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    NotificationPreferences getNotificationPreferences() {
        return notificationPreferences;
    }

    /**
     * Asks the provider for a starter on every call; nothing is cached here.
     */
    NotificationStarter getNotificationStarter() {
        return notificationStarterProvider.getStarter(context);
    }

    /**
     * Double-checked locking. The unlocked read skips synchronization once the manager exists, and
     * the second check under the lock stops two threads that both saw null from each building a
     * manager.
     */
    PreferencesManager getPreferencesManager() {
        if (preferencesManager == null) {
            synchronized (this) {
                if (preferencesManager == null) {
                    preferencesManager = new PreferencesManager(context,
                            syncPreferencesStrategy);
                }
            }
        }
        return preferencesManager;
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
     * The same number is returned as text by getVersionName and logged by initialize. All three
     * must be kept in step.
     */
    int getVersionCode() {
        return 6024001;
    }

    String getVersionName() {
        return "6024001";
    }

    abstract ShowBarChecker createShowBarChecker();

    Collection<InformersProvider> getInformersProviders() {
        return informersProviders;
    }

    StatCounterSender getStatCounterSender() {
        return statCounterSender;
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
     * Returns the first component, in list order, whose supportsAutoInstall is true. It returns
     * null for a null list, an empty list, or a list with no such component. The constructor
     * passes this result to InstallManager.
     */
    public WidgetComponent getWidgetComponent() {
        if (widgetComponents != null) {
            for (final WidgetComponent component : widgetComponents) {
                if (component.supportsAutoInstall()) {
                    return component;
                }
            }
        }
        return null;
    }

    /**
     * @return Widget components provided by this instance of SearchLib. This list is not filtered.
     */
    public List<WidgetComponent> getWidgetComponents() {
        return widgetComponents;
    }

    WidgetFeaturesConfig getWidgetFeaturesConfig() {
        return widgetFeaturesConfig;
    }

    TrendConfig getSecondaryTrendConfig() {
        return secondaryTrendConfig;
    }

    /**
     * Starts or stops the clid receiver as the local preferences request.
     */
    void refreshPreferences() {
        // Both checks run on every call, so a single refresh can enable and then disable the
        // receiver. Each action marks the receiver updated and reports its own event.
        LocalPreferences prefs = localPreferencesHelper.getPreferences();
        if (localPreferencesHelper.shouldEnableClidReceiver()) {
            startClidReceiver();
            prefs.markClidReceiverUpdated();
            metricaLogger.reportClidReceiverEnabled();
        }
        if (prefs.shouldDisableClidReceiver()) {
            stopClidReceiver();
            prefs.markClidReceiverUpdated();
            metricaLogger.reportClidReceiverDisabled();
        }
    }

    /**
     * The refresh is only queued on the executor, so it may run after ClidManager.setUp has
     * returned.
     */
    void initialize() {
        PrefsHacks.install(notificationPreferences);

        scheduleRefresh();
        getClidManager().setUp();

        Log.i("[SL:BaseSearchLibImpl]", "SL version: 6024001");
    }

    /**
     * Schedules a refresh task.
     */
    private void scheduleRefresh() {
        // With the default serial executor, this refresh runs only after clid work queued earlier
        // on the same executor has finished.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                refreshPreferences();
            }
        });
    }

    @Deprecated
    abstract boolean isLegacyBarSupported();

    protected abstract void setupSearchUi(final SearchUi searchUi);

    /**
     * Only clears the updater's cache. The updater itself comes from the subclass.
     */
    final void initUpdater() {
        getInformersUpdater().clearCache(context);
    }

    /**
     * A device ban short-circuits to false without reading resources. Otherwise the bar is enabled
     * unless the app's enable_bar string resource equals exactly "false"; for example, "False"
     * still counts as enabled.
     */
    boolean isBarEnabled() {
        if (DeviceBan.isBarDisabledOnDevice(context)) {
            return false;
        }

        boolean enabled = true;
        try {
            final Resources resources = context.getResources();
            // getIdentifier returns 0 for an absent resource, and getString(0) then throws
            // Resources.NotFoundException. The catch below turns that into the default of true.
            final int resourceId = resources.getIdentifier("enable_bar", "string",
                context.getPackageName());
            enabled = !"false".equals(context.getString(resourceId));
        } catch (Resources.NotFoundException e) {
            ru.yandex.searchlib.util.Log.debug("[SL:BaseSearchLibImpl]", "enable_bar string resource not found, " +
                "assuming true");
        }

        return enabled;
    }

    void updateInstallState(boolean installed, int serviceVersion) {
        installManager.onInstalled(installed, serviceVersion);
    }

    /**
     * Reads the NotificationPreferences held by InstallManager, which the constructor set to this
     * class's own instance.
     */
    boolean isBarInstalled() {
        return installManager.notificationPreferences.isNotificationEnabled();
    }

    protected final Context getContext() {
        return context;
    }

    boolean isFeatureEnabled() {
        return featureEnabled;
    }

    BarComponent getBarComponent() {
        return barComponent;
    }

    abstract IdsProviderWithUserInfo getIdsProvider();

    abstract InformersSettings createInformersSettings();

    abstract boolean isBarAvailable(Context context);

    abstract BarSettings createBarSettings();

    TrendConfig getTrendConfig() {
        return trendConfig;
    }

    TrendSettings getTrendSettings() {
        return trendSettings;
    }

    /**
     * Enables the ClidBroadcastReceiver for this context. stopClidReceiver disables it again, and
     * refreshPreferences decides which one to call.
     */
    void startClidReceiver() {
        ClidBroadcastReceiver.enable(context);
    }

    void stopClidReceiver() {
        ClidBroadcastReceiver.disable(context);
    }

    ClidManager getClidManager() {
        return clidManager;
    }

    void registerInformersSettings(InformersSettings settings) {
        informersConsumers.addSettings(settings);
    }

    InformersConsumers getInformersConsumers() {
        return informersConsumers;
    }

    ClidRetriever getClidRetriever() {
        return clidRetriever;
    }

    ClidServiceConnector getClidServiceConnector() {
        return clidServiceConnector;
    }

    /**
     * Registers the common handler under a null key, then lets each widget's info provider add its
     * own handlers. launchBar calls this before the bar component registers its handlers.
     */
    private void registerDeepLinkHandlers(DeepLinkHandlerManager deepLinkHandlerManager) {
        deepLinkHandlerManager.register(null, new CommonSearchlibDeepLinkHandler(
            installManager));

        final List<WidgetComponent> widgetComponents = getWidgetComponents();

        if (widgetComponents != null) {
            for (WidgetComponent widgetComponent : widgetComponents) {
                widgetComponent.getInfoProvider().registerDeepLinkHandlers(deepLinkHandlerManager);
            }
        }
    }

    /**
     * Requires the subclass's IDs provider, whose uuid is sent as searchlib_uuid.
     */
    void reportDayUse() {
        reportBarDayUse(getIdsProvider().getUuid());
    }

    Executor getExecutor() {
        return executor;
    }

    /**
     * The informers and trend settings are built before the lock is taken. The lock is on
     * BarDayUseReporter.class, so it serializes reports across all instances. At most one
     * searchlib_dayuse event is sent per call, and only when isAfterFirstUse allows it for the
     * current time.
     */
    void reportBarDayUse(String uuid) {
        BarDayUseReporter reporter = barDayUseReporter;
        InformersSettings informersSettings = createInformersSettings();
        TrendSettings barTrendSettings = getTrendSettings();
        synchronized (BarDayUseReporter.class) {
            LocalPreferences preferences = reporter.preferencesHelper.getPreferences();
            long currentTimeMillis = System.currentTimeMillis();
            // After a successful send, the next report time is set from this same
            // currentTimeMillis. After an interruption it is not advanced.
            if (BarDayUseReporter.isAfterFirstUse(preferences, currentTimeMillis)) {
                try {
                    Set<String> installedApps = reporter.clidManager.getClidApplicationNames();
                    Set<String> trustedApps = reporter.clidManager.getClidApplications();
                    long dayUse = StatHelper.getDayUse(reporter.preferences.getInstallTime(),
                            currentTimeMillis);
                    boolean hasIncompatibleApps = reporter.preferencesHelper.getPreferences().hasIncompatibleApps();
                    boolean notificationsEnabled = NotificationUtils.areNotificationsEnabled(reporter.context);
                    boolean barChannelEnabled = BarDayUseReporter.isChannelEnabled(reporter.context);
                    // The bar counts as hidden if any one of these holds: incompatible apps are
                    // present, notifications are off, or the bar channel is off.
                    boolean barHidden = hasIncompatibleApps || !notificationsEnabled || !barChannelEnabled;
                    ParamsBuilder extraParams = new ParamsBuilder();
                    boolean secureLockScreen = BarDayUseReporter.isDeviceSecure(reporter.context);
                    boolean lockScreenHidePrivate = BarDayUseReporter.arePrivateNotificationsHidden(reporter.context);
                    boolean lockScreenNotificationsEnabled =
                            BarDayUseReporter.areLockScreenNotificationsShown(reporter.context);
                    extraParams.put("secure_ls", secureLockScreen)
                            .put("ls_hide_private", lockScreenHidePrivate)
                            .put("ls_notifications_enabled", lockScreenNotificationsEnabled);
                    BarDayUseReporter.addBarStyleParam(extraParams);
                    Intent intent = new Intent("ru.yandex.searchlib.notification.BAR_MARKER_SERVICE");
                    List<ResolveInfo> services = reporter.context.getPackageManager()
                            .queryIntentServices(intent, 512);
                    // Collects package names rather than service names, so a package with several
                    // marker services appears once. A service counts only if its application is
                    // enabled (or its ApplicationInfo is null) and its component is enabled.
                    Set<String> enabledMarkerServices = new HashSet<>(services.size());
                    for (ResolveInfo info : services) {
                        ServiceInfo serviceInfo = info.serviceInfo;
                        ApplicationInfo applicationInfo = serviceInfo.applicationInfo;
                        if ((applicationInfo == null || applicationInfo.enabled)
                                && ApplicationUtils.isComponentEnabled(reporter.context.getPackageManager(),
                                new ComponentName(serviceInfo.packageName, serviceInfo.name))) {
                            enabledMarkerServices.add(info.serviceInfo.packageName);
                        }
                    }
                    // The packages are joined with commas in HashSet iteration order, so their
                    // order can differ between reports.
                    extraParams.put("enabled_marker_svcs", TextUtils.join(",", enabledMarkerServices));
                    String notificationChannels = NotificationUtils.getChannelsStatusJson(reporter.context);
                    // The notification channels key is added only when a non-null status JSON is
                    // returned.
                    if (notificationChannels != null) {
                        extraParams.put("notification_channels", notificationChannels);
                    }
                    extraParams.put("device_settings", DeviceUtils.getDeviceSettings(reporter.context));
                    BarDayUseStat dayUseStat = reporter.stat;
                    // One is subtracted from the number of clid application names. For example,
                    // three names give apps_count 2, and an empty set gives -1.
                    int appsCount = installedApps.size() - 1;
                    // Untrusted apps are the installed names that are missing from the trusted
                    // set. For example, installed {a, b, c} with trusted {a} reports b and c.
                    Set<String> untrustedApps = BarDayUseReporter.subtractSets(installedApps, trustedApps);
                    boolean trendEnabled = barTrendSettings.isTrendEnabled();
                    String starter = BarDayUseReporter.getStarterName();
                    // The params are created with 19 as the size argument. The core fields come
                    // first and extraParams are merged in after them.
                    ParamsBuilder params = dayUseStat.metricaLogger.createParams(19)
                            .put("dayuse", dayUse).put("bar_hidden", barHidden)
                            .put("has_incompatible_apps", hasIncompatibleApps)
                            .put("notifications_enabled", notificationsEnabled)
                            .put("bar_notifications_channel_enabled", barChannelEnabled)
                            .put("apps_count", appsCount)
                            .put("untrusted_apps", TextUtils.join(",", untrustedApps))
                            .put("searchlib_uuid", uuid).put("trend", trendEnabled)
                            .put("starter", starter).putAll(extraParams);
                    // The rates key reports the state of the "currency" informer.
                    params.put("weather", informersSettings.isInformerEnabled("weather"))
                            .put("traffic", informersSettings.isInformerEnabled("traffic"))
                            .put("rates", informersSettings.isInformerEnabled("currency"));
                    dayUseStat.metricaLogger.reportEvent2("searchlib_dayuse", params);
                    preferences.setNextDailyReportTime(currentTimeMillis);
                } catch (InterruptedException e) {
                    SearchLibInternalCommon.logNonFatal(e);
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    InformersSettings getInformersSettings() {
        return informersConsumers.getSettings();
    }

    abstract InformersUpdater getInformersUpdater();

    Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    abstract InformersConfig getInformersConfig();

    final JsonCache getJsonCache() {
        return jsonCache;
    }

    final LocalPreferencesHelper getLocalPreferencesHelper() {
        return localPreferencesHelper;
    }

    SearchLibCommunicationConfig getCommunicationConfig() {
        return communicationConfig;
    }

    /** The configuration's enabled flag, kept from the start. */
    boolean isEnabled() {
        return enableFlag;
    }

    abstract MainInformersLaunchStrategyBuilder createMainInformersLaunchStrategyBuilder();

    final void updateInformers(InformersSettings settings,
                               Collection<String> filter,
                               boolean manual) {
        getInformersUpdater().update(context, settings, filter, manual);
    }

    final DeepLinkHandlerManager getDeepLinkHandlerManager() {
        return deepLinkHandlerManager;
    }

    /**
     * Always returns the always-sync strategy, whatever strategy the constructor resolved.
     */
    SyncPreferencesStrategy getDefaultSyncPreferencesStrategy() {
        return SyncPreferencesStrategy.alwaysSync;
    }

    MetricaLogger getMetricaLogger() {
        return metricaLogger;
    }

    /**
     * Returns the shared static executor from SlExecutors, not this instance's executor.
     */
    Executor getSlExecutor() {
        return SlExecutors.clbrExecutor;
    }

    /**
     * Runs its steps in a fixed order: event reporter, max-version listener, a delayed
     * notification start, deep-link handlers, bar informers settings, widget settings and init, a
     * delayed widget update, search UI setup, and an updater listener.
     */
    void launchBar(StatEventReporter reporter) {
        metricaLogger.setEventReporter(reporter);

        getClidManager().addMaxVersionListener(new MaxVersionApplicationChangedListener(
            context, metricaLogger, notificationPreferences, clidManager, localPreferencesHelper));

        // new Handler() binds to the calling thread's Looper, so this method must run on a thread
        // that has one. The notification start is deferred by 100 ms.
        final Handler handler = new Handler();
        final int delay = 100;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                NotificationStarterHelper.startNow(context);
            }
        }, delay);

        registerDeepLinkHandlers(deepLinkHandlerManager);

        getBarComponent().registerDeepLinkHandlers(deepLinkHandlerManager,
                createDeepLinkHandlerProvider());

        registerInformersSettings(BarInformersConsumerSettings.create(getContext(),
            createInformersSettings(), getTrendSettings(), createBarSettings(),
            getNotificationConfig(), notificationPreferences, getClidManager(),
            context.getPackageName()));

        final List<WidgetComponent> widgetComponents = getWidgetComponents();

        if (widgetComponents != null) {
            for (final WidgetComponent widgetComponent : widgetComponents) {
                final InformersSettings informersSettings =
                        widgetComponent.getInfoProvider().getInformersSettings(context);
                // A widget whose info provider returns null settings is neither registered nor
                // initialized. It is still passed to the delayed update below.
                if (informersSettings != null) {
                    registerInformersSettings(informersSettings);
                    widgetComponent.init(context);
                }
            }

            // The widget refresh is deferred by 2000 ms on the calling thread's Looper. It runs
            // only when at least a non-null widget list exists.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateWidgets(widgetComponents);
                }
            }, 2000L);
        }

        setupSearchUi(searchUi);
        // Every completed informers update restarts the notification through
        // NotificationStarterHelper.
        getInformersUpdater().addListener(new UpdateListener() {
            @Override
            public void onUpdated() {
                NotificationStarterHelper.restart(BaseSearchLibImpl.this.context);
            }
        });
    }

    private void updateWidgets(List<WidgetComponent> widgetComponents) {
        WidgetUpdateHelper.updateWidgets(context, getWidgetFeaturesConfig(), widgetComponents);
    }
}
