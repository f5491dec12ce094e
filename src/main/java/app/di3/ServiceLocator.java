/*
 * Holds the app's shared services: the constructor wires fields, most of them ConfigLazy wrappers
 * around numbered factory objects that receive this locator, while a few are kotlin lazies, plain
 * instances or replaceable defaults. Typed getters cast each wrapper's value to its service type,
 * and several getters are only second names for another getter. Services reach each other through
 * the locator: building the chat delegate, for example, pulls the network config, error reporter,
 * link store, settings, remote config and preferences through their getters. getChatController and
 * getImageLoader synchronize on the locator and both switch on the feature gate's ready flag.
 */
package app.di3;

import core.ConfigLazy;
import kotlin.Lazy;
import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import account.flow.ProfileRepository;
import accounts.sync.AccountSyncManager;
import app.accounts.AccountHolder;
import app.cache.CacheHolder;
import app.chat.ChatController;
import app.collections.ValueBox;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import app.di.Context2;
import app.di.NetworkMonitor;
import app.dictionary.store.StoreProvider;
import app.dictionary2.DictionaryUpdater;
import kotlinx.coroutines.MainCoroutineDispatcher;
import app.input4.ExtractedTextProvider;
import app.ime.StateSource;
import appinfo.AppInfo;
import appinfo.AppInfoHolder;
import app.keyboard.KeyboardNativeDelegateImpl;
import app.keyboard.startup.ServiceHolder;
import app.keyboard4.KeyboardModule;
import app.lifecycle.Defaults;
import app.metrics.DictionaryErrorReporter;
import app.metrics.EventReporter;
import app.orientation.OrientationHelper;
import paint.PaintUtils;
import app.prefs.TrackingSettings;
import app.service.AudioSession;
import app.service.ComponentFactory;
import app.service.ServiceFactory;
import app.service.StateSourceImpl;
import app.session.SessionListener;
import app.settings2.SettingsStore;
import app.settings2.ValueFactory;
import app.tasks.TaskRunner;
import app.theme.ThemeResourceProvider;
import app.themes.ThemeSetup;
import app.ui.UiController;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.version2.Holder;
import app.setup.WizardLambda;
import condition.Action;
import condition.EditorInfoProvider;
import condition.InputConnectionProvider;
import kotlinx.coroutines.Dispatchers;
import image.ScopedStorageCheck;
import jaldator.PromoStore;
import report.NoOpReporter;
import report.Reporter;

/**
 * Fields are public and read directly by other code; the non-final ones (the controller fields,
 * adManager, sessionListener, zenHtmlRenderer, threadPool, mediaPlayerConfig, animationConfig,
 * promoConfig, sessionCache) can be reassigned from outside at any time.
 */
public final class ServiceLocator {
    public ChatController chatController;
    public UiController uiController;
    public Holder adManager;
    public SessionListener sessionListener;
    /**
     * Cache for getChatController's delegate: null until a call finds the feature gate ready and
     * AppInfoHolder holding an appInfo, then set once under the locator's lock and returned by
     * later ready calls.
     */
    public KeyboardNativeDelegateImpl zenHtmlRenderer;
    public final Application application;
    /** The key views' names for three slots: the telemetry sink (vibrationStore), the keyboard's icons (sensorStore), the key background callback (soundStore). */
    @SuppressWarnings("unchecked")
    public final kotlin.Lazy<analytics.TelemetrySink> getTelemetry() {
        // The double cast through raw Lazy is unchecked, so nothing here verifies that
        // vibrationStore holds a TelemetrySink; a wrong product only fails with ClassCastException
        // where a caller uses the value.
        return (kotlin.Lazy<analytics.TelemetrySink>) (kotlin.Lazy) vibrationStore;
    }

    @SuppressWarnings("unchecked")
    public final kotlin.Lazy<condition.IconsCache> getIconsCache() {
        // Same unchecked cast; sensorStore's product is typed as IconsCache only at the caller's
        // use site.
        return (kotlin.Lazy<condition.IconsCache>) (kotlin.Lazy) sensorStore;
    }

    @SuppressWarnings("unchecked")
    public final kotlin.Lazy<ClickCallback> getClickCallback() {
        // Unchecked like the two above; soundStore's product becomes a ClickCallback only through
        // this cast.
        return (kotlin.Lazy<ClickCallback>) (kotlin.Lazy) soundStore;
    }

    /** Where the dictionary downloads tell that a dictionary file was downloaded (the dictionary settings observe it). */
    public final app.dictionary2.DownloadUpdates downloadsSettings = new app.dictionary2.DownloadUpdates();
    /** Makes providers of the settings store over this locator (the settings screens ask for their own: ViewSupplier's settings kind). */
    public final ComponentProviderFactory componentFactory = new ComponentProviderFactory(this, 4);

    // The lazies below run after the constructor has set the final fields; they read them as ServiceLocator.this.X
    // (javac's definite-assignment check rejects this.X inside a field initializer's lambda).
    /** This keyboard's state in the system (enabled, selected), made at first use. */
    public final kotlin.Lazy stateHolder = kotlin.LazyKt.lazy(() -> new stateimpl.StateHolderImpl(ServiceLocator.this.application));
    /** The theme background images; the keyboard's background view loads the theme's image from it. */
    public final kotlin.Lazy backgroundImageStore = kotlin.LazyKt.lazy(() -> new background.images.BackgroundImageStore(ServiceLocator.this.application, new imageloader.BitmapLoader(ServiceLocator.this.application)));
    /** The in-app screens' host (story repository over the screens server), made on first use (the periodic job's screens step). */
    public final kotlin.Lazy storyHost = kotlin.LazyKt.lazy(() -> new app.host.StoryHost(ServiceLocator.this.application, ServiceLocator.this.lifecycleOwner));
    /** Makes the themes' effect drawables (snow ...) by name, for the keyboard's background view. */
    public final kotlin.Lazy particleDrawableFactory = kotlin.LazyKt.lazy(() -> new app.snowfall.ParticleDrawableFactory(ServiceLocator.this.imageLoader));

    /** The settings sync's access to the account's synced database, one for the app, made on first use (not ready until its client, database and account are set). */
    public final kotlin.Lazy dataSyncManager = kotlin.LazyKt.lazy(() -> new sync.DataSyncManager());
    /**
     * The constructor's second argument, stored as given; it is a different type from the
     * app.di7.AppEnvironment that getFeatureGate returns, even though both share the simple name.
     */
    public final AppEnvironment appConfig;
    /**
     * The process-wide owner from ProcessLifecycleOwner.get(); storyHost, educationRepository,
     * rateRepository and translatorLanguages all receive this same owner.
     */
    public final ProcessLifecycleOwner lifecycleOwner;
    public final ThemeSetup fileCache;
    /**
     * Raw ConfigLazy: the product type is fixed only by the getter's cast or by readers' own
     * casts, not by the field declaration.
     */
    public final ConfigLazy platformInfoManager;
    public final ConfigLazy userStore;
    public final ConfigLazy deviceInfoStore;
    public final ConfigLazy networkStateStore;
    /** The bundled theme registry's loader (its groups of themes), made at first use. */
    public final ConfigLazy<app.themes.ThemeRegistryLoader> themeRegistry;
    /**
     * One ThemeResourceProvider shared by imageLoader, imageLoaderAlias and
     * particleDrawableFactory, so all three see the same instance.
     */
    public final ThemeResourceProvider imageLoader;
    /**
     * Typed as ThemeTitleResolver only by the declaration; the raw ConfigLazy assigned in the
     * constructor is not checked against that type argument.
     */
    public final ConfigLazy<app.preview.ThemeTitleResolver> pushTokenStore;
    /**
     * Holds an unsynchronized kotlin Lazy rather than a lock object; like databaseLock and
     * lazyDispatcher it is typed Object, so readers must cast it to Lazy before calling getValue.
     */
    public final Object executorLock;
    public final ConfigLazy analyticsStore;
    public final Object databaseLock;
    public final AudioSession stringsProvider;
    public final ThemeResourceProvider imageLoaderAlias;
    public final ScopedStorageCheck eventBus;
    /**
     * Set to EmptyCoroutineContext, which adds no elements when combined with another context.
     */
    public final CoroutineContext networkClientConfig;
    public final CoroutineDispatcher networkClientFactory;
    public final ConfigLazy featureStore;
    public final ConfigLazy remoteConfigClient;
    public final ConfigLazy permissionStore;
    public final ConfigLazy cacheStore;
    public final ConfigLazy notificationStore;
    public final ConfigLazy themeStore;
    public final ConfigLazy localeStore;
    public final ConfigLazy timeStore;
    public final ConfigLazy clockStore;
    public final ConfigLazy sessionStore;
    public final ConfigLazy authStore;
    public final ConfigLazy billingStore;
    public final ValueBox retryPolicy;
    public final ValueBox backoffPolicy;
    public final ConfigLazy searchStore;
    public final ConfigLazy mediaStore;
    public final ConfigLazy uploadStore;
    /** The app context holder (uploadStore, LocatorFactory 25) under the dictionary code's name. */
    public final ConfigLazy appContext;
    /**
     * Typed TaskRunner but set to a Holder(12) in the constructor, and left non-final so other
     * code can replace it.
     */
    public TaskRunner threadPool;
    /**
     * A ComponentProvider with index 25 stored directly rather than wrapped in ConfigLazy;
     * getChatController makes its own ComponentProvider with index 0 on each build instead of
     * using this one.
     */
    public final ComponentProvider connectivityMonitor;
    public final ConfigLazy contactsStore;
    public final ConfigLazy messagesStore;
    public final ConfigLazy dictionaryUpdater;
    public final ConfigLazy schedulerStore;
    public final ConfigLazy logStore;
    public final ConfigLazy crashReporterStore;
    public final ConfigLazy exportStore;
    public final ConfigLazy importStore;
    /**
     * Starts as EditorInfoProvider.NO_EDITOR_INFO and keeps that value until other code assigns a
     * provider; animationConfig, promoConfig and sessionCache follow the same mutable-default
     * pattern.
     */
    public EditorInfoProvider mediaPlayerConfig;
    public final ConfigLazy webViewStore;
    public final ConfigLazy linkStore;
    public final ConfigLazy dialogStore;
    public final ConfigLazy pageStore;
    public final ConfigLazy menuStore;
    public final ConfigLazy toolbarStore;
    public final ConfigLazy widgetStore;
    public InputConnectionProvider animationConfig;
    public final ConfigLazy vibrationStore;
    public final ConfigLazy soundStore;
    public final ConfigLazy orientationStore;
    public final ConfigLazy brightnessStore;
    /**
     * Like pushTokenStore, declared with a type argument but filled from a raw ConfigLazy, so the
     * element type is unchecked; wifiStore is built the same way.
     */
    public final ConfigLazy<ui.resources.WindowSizeCalculator> batteryStore;
    public final ConfigLazy sensorStore;
    public final ConfigLazy cameraStore;
    public final ConfigLazy micStore;
    public final ConfigLazy gpsStore;
    public final ConfigLazy bluetoothStore;
    public final ConfigLazy<app.themes2.ThemeSettingsHolder> wifiStore;
    public final ConfigLazy nfcStore;
    public final ConfigLazy storageStore;
    public final ConfigLazy sdCardStore;
    public final ConfigLazy downloadStore;
    public final ConfigLazy uploadQueueStore;
    public final ConfigLazy accountRepository;
    public final ConfigLazy sessionRepository;
    public final ConfigLazy keyStore;
    public final ConfigLazy tokenStore;
    public final ConfigLazy certStore;
    public final ConfigLazy proxyStore;
    public final ConfigLazy dnsStore;
    public final ConfigLazy cookieStore;
    public final ConfigLazy headerStore;
    public final ConfigLazy storageRepository;
    public final ConfigLazy platformInfoStore;
    public final ConfigLazy settingsRepository;
    public final Object lazyDispatcher;
    public final ConfigLazy localeProvider;
    public final ConfigLazy regionStore;
    public final ConfigLazy carrierStore;
    public final ConfigLazy simStore;
    public final ConfigLazy networkInfoStore;
    public final ConfigLazy vpnStore;
    public final ConfigLazy hardwareStore;
    public final ConfigLazy locationRepository;
    public final ConfigLazy sensorRepository;
    public final ConfigLazy syncRepository;
    public final ConfigLazy backupStore;
    public final ConfigLazy restoreStore;
    public final ConfigLazy fetchStore;
    public final ConfigLazy pushStore;
    public final ConfigLazy inboxStore;
    public final ConfigLazy outboxStore;
    public final ConfigLazy draftStore;
    public final ConfigLazy archiveStore;
    public final ConfigLazy trashStore;
    public Action promoConfig;
    public final CacheHolder rateLimiter;
    public final ConfigLazy avatarStore;
    public final ConfigLazy profileStore;
    public final ConfigLazy friendStore;
    public final ConfigLazy analyticsRepository;
    public StateSource sessionCache;
    public final ConfigLazy contactSyncStore;
    public final ConfigLazy tagStore;
    public final ConfigLazy reminderStore;
    public final ConfigLazy calendarStore;
    public final ConfigLazy taskStore;
    public final ConfigLazy noteStore;
    public final boolean isVendorPhone;
    public final ConfigLazy crashStore;
    public final ConfigLazy shortcutStore;
    public final ConfigLazy oeDispatcherStore;
    public final ConfigLazy routerStore;
    public final ConfigLazy navigationStore;
    public final ConfigLazy fragmentStore;
    public final ConfigLazy tabStore;
    public final ConfigLazy drawerStore;
    public final ConfigLazy historyStore;
    public final ConfigLazy bookmarkStore;
    public final ConfigLazy hostConfigStore;
    public final ConfigLazy featureGateStore;
    public final ConfigLazy experimentStore;
    public final ConfigLazy rolloutStore;
    public final ConfigLazy startupStore;
    public final String keyboardName;

    /**
     * Assignment order matters wherever one field reads another: imageLoaderAlias copies
     * imageLoader and appContext copies uploadStore, so each must follow its source. Factories
     * receive this while later fields are still unset, so they may only read the locator once
     * construction is finished.
     */
    public ServiceLocator(Application application, AppEnvironment language) {
        this.application = application;
        this.appConfig = language;
        // ProcessLifecycleOwner.get() is declared to return LifecycleOwner, so the result is cast
        // to keep the concrete class.
        this.lifecycleOwner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        this.fileCache = new ThemeSetup(application);
        // The only wrapper given an inline lambda instead of a numbered factory; the lambda
        // captures the application parameter rather than the field.
        this.themeRegistry = new ConfigLazy<>(() -> new app.themes.ThemeRegistryLoader(new app.themes.ThemeHost(application), new app.themes.ThemeRegistryParser()));
        // Each factory pairs a class with an int that picks which object it makes, so the same int
        // under another class names a different object: 9 gives networkStateStore through
        // app.modules.ServiceFactory but analyticsStore through ServiceFactory.
        this.platformInfoManager = new ConfigLazy(new LocatorFactory(this, 14));
        this.userStore = new ConfigLazy(new LocatorFactory(this, 20));
        this.deviceInfoStore = new ConfigLazy(new LocatorFactory(this, 29));
        this.networkStateStore = new ConfigLazy(new app.modules.ServiceFactory(this, 9));
        this.imageLoader = new ThemeResourceProvider(application);
        this.pushTokenStore = new ConfigLazy(new app.modules.ServiceFactory(this, 21));
        // Unsynchronized lazies (kotlin's lazy with LazyThreadSafetyMode.NONE): getDatabase casts
        // databaseLock to Lazy. executorLock and lazyDispatcher are built the same way.
        this.executorLock = LazyKt.lazy(LazyThreadSafetyMode.NONE, new app.modules.ServiceFactory(this, 29));
        this.analyticsStore = new ConfigLazy(new ServiceFactory(this, 9));
        this.databaseLock = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ServiceFactory(this, 20));
        this.stringsProvider = new AudioSession();
        ThemeResourceProvider themeResourceProvider = this.imageLoader;
        // A reference assignment, not a copy: imageLoaderAlias and imageLoader point at the one
        // provider.
        this.imageLoaderAlias = themeResourceProvider;
        this.eventBus = new ScopedStorageCheck();
        CoroutineDispatcher dispatcherType = Dispatchers.getDefault();
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        this.networkClientConfig = emptyCoroutineContext;
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        this.networkClientFactory = Dispatchers.getDefault();
        this.featureStore = new ConfigLazy(new ComponentFactory(this, 13));
        this.remoteConfigClient = new ConfigLazy(new ServiceFactory(this, 12));
        this.permissionStore = new ConfigLazy(new ServiceFactory(this, 23));
        this.cacheStore = new ConfigLazy(new ComponentFactory(this, 3));
        this.notificationStore = new ConfigLazy(new ComponentFactory(this, 14));
        this.themeStore = new ConfigLazy(new LocatorFactory(this, 15));
        this.localeStore = new ConfigLazy(new LocatorFactory(this, 16));
        this.timeStore = new ConfigLazy(new LocatorFactory(this, 17));
        // ValueFactory receives only an index, and no reference to this locator is passed to it
        // from here.
        this.clockStore = new ConfigLazy(new ValueFactory(23));
        this.sessionStore = new ConfigLazy(new LocatorFactory(this, 18));
        this.authStore = new ConfigLazy(new LocatorFactory(this, 19));
        this.billingStore = new ConfigLazy(new LocatorFactory(this, 21));
        this.retryPolicy = new ValueBox(6);
        this.backoffPolicy = new ValueBox(7);
        this.searchStore = new ConfigLazy(new LocatorFactory(this, 23));
        this.mediaStore = new ConfigLazy(new LocatorFactory(this, 24));
        this.uploadStore = new ConfigLazy(new LocatorFactory(this, 25));
        // appContext and uploadStore hold one wrapper, so any state that wrapper keeps is shared
        // by both fields.
        this.appContext = this.uploadStore;
        this.threadPool = new Holder(12);
        this.connectivityMonitor = new ComponentProvider(this, 25);
        this.contactsStore = new ConfigLazy(new LocatorFactory(this, 26));
        this.messagesStore = new ConfigLazy(new LocatorFactory(this, 27));
        this.dictionaryUpdater = new ConfigLazy(new LocatorFactory(this, 28));
        this.schedulerStore = new ConfigLazy(new ValueFactory(24));
        this.logStore = new ConfigLazy(new app.modules.ServiceFactory(this, 0));
        this.crashReporterStore = new ConfigLazy(new app.modules.ServiceFactory(this, 2));
        this.exportStore = new ConfigLazy(new app.modules.ServiceFactory(this, 3));
        this.importStore = new ConfigLazy(new app.modules.ServiceFactory(this, 4));
        this.mediaPlayerConfig = EditorInfoProvider.NO_EDITOR_INFO;
        this.webViewStore = new ConfigLazy(new app.modules.ServiceFactory(this, 5));
        this.linkStore = new ConfigLazy(new app.modules.ServiceFactory(this, 6));
        this.dialogStore = new ConfigLazy(new app.modules.ServiceFactory(this, 7));
        this.pageStore = new ConfigLazy(new app.modules.ServiceFactory(this, 8));
        this.menuStore = new ConfigLazy(new app.modules.ServiceFactory(this, 10));
        this.toolbarStore = new ConfigLazy(new app.modules.ServiceFactory(this, 11));
        this.widgetStore = new ConfigLazy(new app.modules.ServiceFactory(this, 13));
        this.animationConfig = InputConnectionProvider.NO_INPUT_CONNECTION;
        this.vibrationStore = new ConfigLazy(new app.modules.ServiceFactory(this, 14));
        this.soundStore = new ConfigLazy(new app.modules.ServiceFactory(this, 15));
        this.orientationStore = new ConfigLazy(new app.modules.ServiceFactory(this, 16));
        this.brightnessStore = new ConfigLazy(new app.modules.ServiceFactory(this, 17));
        this.batteryStore = new ConfigLazy(new app.modules.ServiceFactory(this, 18));
        this.sensorStore = new ConfigLazy(new app.modules.ServiceFactory(this, 19));
        this.cameraStore = new ConfigLazy(new app.modules.ServiceFactory(this, 20));
        this.micStore = new ConfigLazy(new app.modules.ServiceFactory(this, 22));
        this.gpsStore = new ConfigLazy(new app.modules.ServiceFactory(this, 24));
        this.bluetoothStore = new ConfigLazy(new ValueFactory(25));
        this.wifiStore = new ConfigLazy(new app.modules.ServiceFactory(this, 25));
        this.nfcStore = new ConfigLazy(new app.modules.ServiceFactory(this, 26));
        this.storageStore = new ConfigLazy(new app.modules.ServiceFactory(this, 27));
        this.sdCardStore = new ConfigLazy(new app.modules.ServiceFactory(this, 28));
        this.downloadStore = new ConfigLazy(new ServiceFactory(this, 0));
        this.uploadQueueStore = new ConfigLazy(new ServiceFactory(this, 1));
        this.accountRepository = new ConfigLazy(new ServiceFactory(this, 2));
        this.sessionRepository = new ConfigLazy(new ServiceFactory(this, 4));
        this.keyStore = new ConfigLazy(new ValueFactory(26));
        this.tokenStore = new ConfigLazy(new ServiceFactory(this, 5));
        this.certStore = new ConfigLazy(new ServiceFactory(this, 6));
        this.proxyStore = new ConfigLazy(new ServiceFactory(this, 7));
        this.dnsStore = new ConfigLazy(new ServiceFactory(this, 8));
        this.cookieStore = new ConfigLazy(new ValueFactory(27));
        this.headerStore = new ConfigLazy(new ServiceFactory(this, 10));
        this.storageRepository = new ConfigLazy(new ServiceFactory(this, 11));
        this.platformInfoStore = new ConfigLazy(new ServiceFactory(this, 13));
        this.settingsRepository = new ConfigLazy(new ServiceFactory(this, 14));
        this.lazyDispatcher = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ServiceFactory(this, 15));
        this.localeProvider = new ConfigLazy(new ServiceFactory(this, 16));
        this.regionStore = new ConfigLazy(new ServiceFactory(this, 17));
        this.carrierStore = new ConfigLazy(new ServiceFactory(this, 18));
        this.simStore = new ConfigLazy(new ServiceFactory(this, 19));
        this.networkInfoStore = new ConfigLazy(new ServiceFactory(this, 21));
        this.vpnStore = new ConfigLazy(new ServiceFactory(this, 22));
        this.hardwareStore = new ConfigLazy(new ServiceFactory(this, 24));
        this.locationRepository = new ConfigLazy(new ServiceFactory(this, 25));
        this.sensorRepository = new ConfigLazy(new ServiceFactory(this, 26));
        this.syncRepository = new ConfigLazy(new ServiceFactory(this, 27));
        this.backupStore = new ConfigLazy(new ServiceFactory(this, 28));
        this.restoreStore = new ConfigLazy(new ServiceFactory(this, 29));
        this.fetchStore = new ConfigLazy(new ComponentFactory(this, 0));
        this.pushStore = new ConfigLazy(new ComponentFactory(this, 1));
        this.inboxStore = new ConfigLazy(new ComponentFactory(this, 2));
        this.outboxStore = new ConfigLazy(new ComponentFactory(this, 4));
        this.draftStore = new ConfigLazy(new ComponentFactory(this, 5));
        this.archiveStore = new ConfigLazy(new ComponentFactory(this, 6));
        this.trashStore = new ConfigLazy(new ComponentFactory(this, 7));
        this.promoConfig = Action.NO_OP;
        this.rateLimiter = new CacheHolder(17);
        this.avatarStore = new ConfigLazy(new ComponentFactory(this, 8));
        this.profileStore = new ConfigLazy(new ComponentFactory(this, 9));
        this.friendStore = new ConfigLazy(new ComponentFactory(this, 10));
        this.analyticsRepository = new ConfigLazy(new ComponentFactory(this, 11));
        this.sessionCache = new StateSourceImpl();
        this.contactSyncStore = new ConfigLazy(new ComponentFactory(this, 12));
        this.tagStore = new ConfigLazy(new LocatorFactory(this, 22));
        this.reminderStore = new ConfigLazy(new app.modules.ServiceFactory(this, 1));
        this.calendarStore = new ConfigLazy(new app.modules.ServiceFactory(this, 12));
        this.taskStore = new ConfigLazy(new app.modules.ServiceFactory(this, 23));
        this.noteStore = new ConfigLazy(new ServiceFactory(this, 3));
        int i = Defaults.value;
        // hasSystemFeature is queried once here and the answer is stored as a plain boolean, so a
        // later change on the device is not seen by this locator.
        this.isVendorPhone = application.getPackageManager().hasSystemFeature("com.yandex.software.yphone");
        this.crashStore = new ConfigLazy(new ValueFactory(2));
        this.shortcutStore = new ConfigLazy(new LocatorFactory(this, 13));
        this.oeDispatcherStore = new ConfigLazy(new LocatorFactory(this, 1));
        this.routerStore = new ConfigLazy(new ValueFactory(3));
        this.navigationStore = new ConfigLazy(new ValueFactory(4));
        this.fragmentStore = new ConfigLazy(new LocatorFactory(this, 2));
        this.tabStore = new ConfigLazy(new LocatorFactory(this, 3));
        new ConfigLazy(new LocatorFactory(this, 4));
        new ConfigLazy(new LocatorFactory(this, 5));
        this.drawerStore = new ConfigLazy(new LocatorFactory(this, 6));
        this.historyStore = new ConfigLazy(new LocatorFactory(this, 7));
        this.bookmarkStore = new ConfigLazy(new LocatorFactory(this, 8));
        this.hostConfigStore = new ConfigLazy(new LocatorFactory(this, 9));
        this.featureGateStore = new ConfigLazy(new LocatorFactory(this, 10));
        this.experimentStore = new ConfigLazy(new LocatorFactory(this, 11));
        this.rolloutStore = new ConfigLazy(new LocatorFactory(this, 12));
        this.startupStore = new ConfigLazy(new LocatorFactory(this, 0));
        this.keyboardName = "keyboard";
    }

    /**
     * Reads remoteConfigClient (ServiceFactory 12) as a SettingsStore; if that factory index
     * yields another type the cast throws ClassCastException here, so each getter's cast fixes
     * what its factory index must return.
     */
    public final SettingsStore getRemoteConfig() {
        return (SettingsStore) this.remoteConfigClient.getValue();
    }

    public final PromoStore getStorage() {
        // Same cast pattern over storageRepository (ServiceFactory 11).
        return (PromoStore) this.storageRepository.getValue();
    }

    /**
     * analyticsRepository's product (ComponentFactory 11); educationRepository, rateRepository and
     * translatorLanguages call this when first read, so it is forced before they are built.
     */
    public final ServiceHolder getAnalytics() {
        return (ServiceHolder) this.analyticsRepository.getValue();
    }

    /** The same as getDatabase: the helper that tells a large screen (PaintUtils.componentsOf's callers). */
    public final OrientationHelper orientationHelper() {
        // Delegates instead of caching, so both names always return the value held by
        // databaseLock's one Lazy.
        return getDatabase();
    }

    public final OrientationHelper getDatabase() {
        // databaseLock holds an unsynchronized lazy, so if two threads race on the first read the
        // initializer may run more than once; the first read belongs on a single thread.
        return (OrientationHelper) ((Lazy) this.databaseLock).getValue();
    }

    public final DictionaryUpdater getPreferences() {
        // dictionaryUpdater (LocatorFactory 28) read as DictionaryUpdater; getChatController also
        // hands it to the delegate it builds.
        return (DictionaryUpdater) this.dictionaryUpdater.getValue();
    }

    /**
     * Synchronized on the locator, so only one thread at a time can build the delegate. When the
     * gate is ready it returns the cached KeyboardNativeDelegateImpl, building it on the first
     * ready call; when not ready it returns a new NoOpReporter on every call and caches nothing,
     * so the first call after the gate turns ready builds the real one.
     */
    public final synchronized Reporter getChatController() {
        // ready is tested on every call, not once: if the gate turns off after the delegate was
        // built, later calls return NoOpReporter again while zenHtmlRenderer stays set.
        if (getFeatureGate().ready) {
            if (this.zenHtmlRenderer == null) {
                Application application = this.application;
                // All dependencies are read through their getters before the appInfo check, so
                // their wrappers are already forced even if that check throws.
                Context2 networkConfig = getNetworkConfig();
                DictionaryErrorReporter timeSource = getTimeSource();
                ExtractedTextProvider sessionProvider = (ExtractedTextProvider) this.linkStore.getValue();
                // A new ComponentProvider with index 0 is made for each build and is not stored on
                // the locator.
                ComponentProvider activityProvider = new ComponentProvider(this, 0);
                // Goes through syncRepository's AccountHolder and then that holder's own
                // syncManager lazy, forcing both.
                AccountSyncManager accountProvider = getLocationProvider();
                // Only the settings' webRepo part is passed to the delegate, not the whole
                // KeyboardModule.
                TrackingSettings chatSettings = getSettings().webRepo;
                SettingsStore remoteConfig = getRemoteConfig();
                EventReporter scheduler = getScheduler();
                DictionaryUpdater preferences = getPreferences();
                AppInfo appInfo;
                // appInfo is read under AppInfoHolder.lock, nested inside the locator's lock, and
                // is only tested for null; it is not passed to the delegate.
                synchronized (AppInfoHolder.lock) {
                    appInfo = AppInfoHolder.appInfo;
                }
                // Throwing here leaves zenHtmlRenderer null, so the next ready call repeats the
                // whole build.
                if (appInfo == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // The profile repository comes through PaintUtils.getProfileHolder rather than
                // through this locator, and its profileRepository value is forced as the last
                // argument.
                this.zenHtmlRenderer = new KeyboardNativeDelegateImpl(application, networkConfig, timeSource, sessionProvider, activityProvider, accountProvider, chatSettings, remoteConfig, scheduler, preferences, ((ProfileRepository) PaintUtils.getProfileHolder(this.application).profileRepository.getValue()));
            }
            Reporter reporter = this.zenHtmlRenderer;
            // Set in the branch above under this same lock; the check turns an unexpected null
            // into IllegalArgumentException with the same message the appInfo check uses.
            if (reporter == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            return reporter;
        }
        return new NoOpReporter();
    }

    public final synchronized StoreProvider getImageLoader() {
        // Same lock and ready test as getChatController. When ready it returns oeDispatcherStore's
        // product (LocatorFactory 1); otherwise com.bumptech.glide.d_2.A() is called again on each
        // call, and nothing is cached on the locator.
        return getFeatureGate().ready ? (StoreProvider) this.oeDispatcherStore.getValue() : com.bumptech.glide.d_2.A();
    }

    public final app.di7.AppEnvironment getFeatureGate() {
        // hostConfigStore's product (LocatorFactory 9), whose public ready field is tested by both
        // synchronized getters; a product of another type makes both of them throw
        // ClassCastException.
        return (app.di7.AppEnvironment) this.hostConfigStore.getValue();
    }

    public final Context2 getNetworkConfig() {
        // accountRepository (ServiceFactory 2) read as Context2; the chat delegate receives it as
        // its network config.
        return (Context2) this.accountRepository.getValue();
    }

    public final NetworkMonitor getSessionStore() {
        // sessionRepository (ServiceFactory 4) read as NetworkMonitor; routeSettings returns the
        // same object through this getter.
        return (NetworkMonitor) this.sessionRepository.getValue();
    }

    /** The route activity's name for getSessionStore: the network monitor its launcher waits on. */
    public final NetworkMonitor routeSettings() {
        return getSessionStore();
    }

    public final DictionaryErrorReporter getTimeSource() {
        // platformInfoStore (ServiceFactory 13) read as DictionaryErrorReporter; the chat delegate
        // receives it as its time source.
        return (DictionaryErrorReporter) this.platformInfoStore.getValue();
    }

    /** The dictionary error reporter under the dictionary code's name (getTimeSource's object). */
    public final DictionaryErrorReporter dictionaryErrorReporter() {
        return getTimeSource();
    }

    public final EventReporter getScheduler() {
        // locationRepository (ServiceFactory 25) read as EventReporter; the chat delegate receives
        // it as its scheduler.
        return (EventReporter) this.locationRepository.getValue();
    }

    public final AccountSyncManager getLocationProvider() {
        // The outer cast requires syncRepository to hold an AccountHolder, and the inner
        // syncManager lazy is read again on each call.
        return (AccountSyncManager) ((AccountHolder) this.syncRepository.getValue()).syncManager.getValue();
    }

    public final KeyboardModule getSettings() {
        // settingsRepository (ServiceFactory 14); personalizationCondition reads the whole module,
        // while clipboardHistory and getChatController use only its pushRepo or webRepo part.
        return (KeyboardModule) this.settingsRepository.getValue();
    }

    public final Holder createExecutor() {
        // Builds a new Holder on every call and never caches it, so educationRepository,
        // rateRepository and translatorLanguages each get their own; the WizardLambda receives
        // this locator.
        return new Holder(17, new WizardLambda(10, this));
    }

    /**
     * Whether the user's words may be learned (the dictionaries' personalization, MainDictionary): the
     * personalization setting where it is set, else the keyboard's personalized dictionaries switch.
     */
    public final kotlin.Lazy personalizationCondition = kotlin.LazyKt.lazy(() -> new condition.SettingCondition(getRemoteConfig(), getSettings()));

    /** The tutorials' finished flags (swipe, voice), one store for the app; the settings screen's education dialog reads it. */
    public final kotlin.Lazy educationRepository = kotlin.LazyKt.lazy(
            () -> new app.onboarding.EducationRepository(getAnalytics(), ServiceLocator.this.application, ServiceLocator.this.lifecycleOwner, createExecutor()));

    /** The rate bar's store (when it was shown, how often, whether it was answered or closed), one for the app (app.panels.RateBar). */
    public final kotlin.Lazy rateRepository = kotlin.LazyKt.lazy(() -> new app.rate.RateRepository(getAnalytics(), ServiceLocator.this.application,
            ServiceLocator.this.lifecycleOwner, kotlinx.coroutines.Dispatchers.getIO(), createExecutor()));

    /** The clipboard's history and favourites, one for the app (the clipboard panel and the settings report read it). */
    public final kotlin.Lazy clipboardHistory = kotlin.LazyKt.lazy(() -> new clipboard.ClipboardHistory(ServiceLocator.this.application,
            androidx.room.Room.databaseBuilder(ServiceLocator.this.application, ru.yandex.androidkeyboard.clipboard.db.KeyboardClipboardDatabase.class, "keyboard_clipboard.db").build(),
            getSettings().pushRepo, getRemoteConfig()));

    /** The top bar's state (whether the suggestion panel's modes are toggled open), one for the app. */
    public final kotlin.Lazy toggleState = kotlin.LazyKt.lazy(() -> new topbar.ToggleState(ServiceLocator.this.application));

    /** The translation panel's chosen source and target languages (the store "translator_languages"), one store for the app. */
    public final kotlin.Lazy translatorLanguages = kotlin.LazyKt.lazy(() -> new app.translate.listeners.TranslatorLanguagesRepository(getAnalytics(),
            ServiceLocator.this.application, ServiceLocator.this.lifecycleOwner, kotlinx.coroutines.Dispatchers.getIO(), createExecutor()));
}
