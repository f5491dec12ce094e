package app.di3;

import kotlin.Lazy;
import kotlin.LazyKt;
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
import app.features.FeatureGate;
import app.ime.ImeSession;
import app.ime.StateSource;
import appinfo.AppInfo;
import appinfo.AppInfoHolder;
import app.keyboard.EmojiProviderFactory;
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
import app.service.ServiceLocatorAdapter;
import app.service.StateSourceImpl;
import app.session.SessionListener;
import app.settings2.SettingsStore;
import app.settings2.ValueFactory;
import app.tasks.TaskRunner;
import app.theme.ThemeResourceProvider;
import app.themes.ThemeSetup;
import app.ui.UiController;
import app.util2.AndroidUtils;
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

public final class ServiceLocator {
    public ChatController chatController;
    public UiController uiController;
    public Holder adManager;
    public SessionListener sessionListener;
    public KeyboardNativeDelegateImpl zenHtmlRenderer;
    public final Application application;
    public final AppEnvironment appConfig;
    public final ProcessLifecycleOwner lifecycleOwner;
    public final ThemeSetup fileCache;
    public final Lazy platformInfoManager;
    public final Lazy userStore;
    public final Lazy deviceInfoStore;
    public final Lazy networkStateStore;
    public final ThemeResourceProvider imageLoader;
    public final Lazy pushTokenStore;
    public final Object executorLock;
    public final Lazy analyticsStore;
    public final Object databaseLock;
    public final AudioSession stringsProvider;
    public final ThemeResourceProvider imageLoaderAlias;
    public final ScopedStorageCheck eventBus;
    public final CoroutineContext networkClientConfig;
    public final CoroutineDispatcher networkClientFactory;
    public final Lazy featureStore;
    public final Lazy remoteConfigClient;
    public final Lazy permissionStore;
    public final Lazy cacheStore;
    public final Lazy notificationStore;
    public final Lazy themeStore;
    public final Lazy localeStore;
    public final Lazy timeStore;
    public final Lazy clockStore;
    public final Lazy sessionStore;
    public final Lazy authStore;
    public final Lazy billingStore;
    public final ValueBox retryPolicy;
    public final ValueBox backoffPolicy;
    public final Lazy searchStore;
    public final Lazy mediaStore;
    public final Lazy uploadStore;
    public TaskRunner threadPool;
    public final ComponentProvider connectivityMonitor;
    public final Lazy contactsStore;
    public final Lazy messagesStore;
    public final Lazy dictionaryUpdater;
    public final Lazy schedulerStore;
    public final Lazy logStore;
    public final Lazy crashReporterStore;
    public final Lazy exportStore;
    public final Lazy importStore;
    public EditorInfoProvider mediaPlayerConfig;
    public final Lazy webViewStore;
    public final Lazy linkStore;
    public final Lazy dialogStore;
    public final Lazy pageStore;
    public final Lazy menuStore;
    public final Lazy toolbarStore;
    public final Lazy widgetStore;
    public InputConnectionProvider animationConfig;
    public final Lazy vibrationStore;
    public final Lazy soundStore;
    public final Lazy orientationStore;
    public final Lazy brightnessStore;
    public final Lazy batteryStore;
    public final Lazy sensorStore;
    public final Lazy cameraStore;
    public final Lazy micStore;
    public final Lazy gpsStore;
    public final Lazy bluetoothStore;
    public final Lazy wifiStore;
    public final Lazy nfcStore;
    public final Lazy storageStore;
    public final Lazy sdCardStore;
    public final Lazy downloadStore;
    public final Lazy uploadQueueStore;
    public final Lazy accountRepository;
    public final Lazy sessionRepository;
    public final Lazy keyStore;
    public final Lazy tokenStore;
    public final Lazy certStore;
    public final Lazy proxyStore;
    public final Lazy dnsStore;
    public final Lazy cookieStore;
    public final Lazy headerStore;
    public final Lazy storageRepository;
    public final Lazy platformInfoStore;
    public final Lazy settingsRepository;
    public final Object lazyDispatcher;
    public final Lazy localeProvider;
    public final Lazy regionStore;
    public final Lazy carrierStore;
    public final Lazy simStore;
    public final Lazy networkInfoStore;
    public final Lazy vpnStore;
    public final Lazy hardwareStore;
    public final Lazy locationRepository;
    public final Lazy sensorRepository;
    public final Lazy syncRepository;
    public final Lazy backupStore;
    public final Lazy restoreStore;
    public final Lazy fetchStore;
    public final Lazy pushStore;
    public final Lazy inboxStore;
    public final Lazy outboxStore;
    public final Lazy draftStore;
    public final Lazy archiveStore;
    public final Lazy trashStore;
    public Action promoConfig;
    public final CacheHolder rateLimiter;
    public final Lazy avatarStore;
    public final Lazy profileStore;
    public final Lazy friendStore;
    public final Lazy analyticsRepository;
    public StateSource sessionCache;
    public final Lazy contactSyncStore;
    public final Lazy tagStore;
    public final Lazy reminderStore;
    public final Lazy calendarStore;
    public final Lazy taskStore;
    public final Lazy noteStore;
    public final boolean isVendorPhone;
    public final Lazy crashStore;
    public final Lazy shortcutStore;
    public final Lazy oeDispatcherStore;
    public final Lazy routerStore;
    public final Lazy navigationStore;
    public final Lazy fragmentStore;
    public final Lazy tabStore;
    public final Lazy drawerStore;
    public final Lazy historyStore;
    public final Lazy bookmarkStore;
    public final Lazy hostConfigStore;
    public final Lazy featureGateStore;
    public final Lazy experimentStore;
    public final Lazy rolloutStore;
    public final Lazy startupStore;
    public final String keyboardName;

    public ServiceLocator(Application application, AppEnvironment language) {
        this.application = application;
        this.appConfig = language;
        this.lifecycleOwner = ProcessLifecycleOwner.get();
        this.fileCache = new ThemeSetup(application);
        // Each factory receives this locator before the constructor finishes. If any factory ran
        // during construction, every field assigned below it would still be null, so the order of
        // these assignments matters to such a factory.
        this.platformInfoManager = LazyKt.lazy(new LocatorFactory(this, 14));
        this.userStore = LazyKt.lazy(new LocatorFactory(this, 20));
        this.deviceInfoStore = LazyKt.lazy(new LocatorFactory(this, 29));
        this.networkStateStore = LazyKt.lazy(new ServiceLocatorAdapter(this, 9));
        this.imageLoader = new ThemeResourceProvider(application);
        this.pushTokenStore = LazyKt.lazy(new ServiceLocatorAdapter(this, 21));
        // createSourceByMode returns a plain Object. getDatabase casts databaseLock to Lazy, so
        // mode 3 must yield a Lazy, or that getter throws ClassCastException. executorLock and
        // lazyDispatcher are built the same way.
        this.executorLock = AndroidUtils.createSourceByMode(3, new ServiceLocatorAdapter(this, 29));
        this.analyticsStore = LazyKt.lazy(new ServiceFactory(this, 9));
        this.databaseLock = AndroidUtils.createSourceByMode(3, new ServiceFactory(this, 20));
        this.stringsProvider = new AudioSession();
        // imageLoaderAlias is the same instance as imageLoader, not a copy, so state changed
        // through one is seen through the other.
        ThemeResourceProvider themeResourceProvider = this.imageLoader;
        this.imageLoaderAlias = themeResourceProvider;
        this.eventBus = new ScopedStorageCheck();
        CoroutineDispatcher dispatcherType = Dispatchers.getDefault();
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        this.networkClientConfig = emptyCoroutineContext;
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        this.networkClientFactory = Dispatchers.getDefault();
        this.featureStore = LazyKt.lazy(new ComponentFactory(this, 13));
        this.remoteConfigClient = LazyKt.lazy(new ServiceFactory(this, 12));
        this.permissionStore = LazyKt.lazy(new ServiceFactory(this, 23));
        this.cacheStore = LazyKt.lazy(new ComponentFactory(this, 3));
        this.notificationStore = LazyKt.lazy(new ComponentFactory(this, 14));
        this.themeStore = LazyKt.lazy(new LocatorFactory(this, 15));
        this.localeStore = LazyKt.lazy(new LocatorFactory(this, 16));
        this.timeStore = LazyKt.lazy(new LocatorFactory(this, 17));
        this.clockStore = LazyKt.lazy(new ValueFactory(23));
        this.sessionStore = LazyKt.lazy(new LocatorFactory(this, 18));
        this.authStore = LazyKt.lazy(new LocatorFactory(this, 19));
        this.billingStore = LazyKt.lazy(new LocatorFactory(this, 21));
        this.retryPolicy = new ValueBox(6);
        this.backoffPolicy = new ValueBox(7);
        this.searchStore = LazyKt.lazy(new LocatorFactory(this, 23));
        this.mediaStore = LazyKt.lazy(new LocatorFactory(this, 24));
        this.uploadStore = LazyKt.lazy(new LocatorFactory(this, 25));
        // threadPool is typed as TaskRunner and is non-final, so it can be swapped after
        // construction.
        this.threadPool = new Holder(12);
        this.connectivityMonitor = new ComponentProvider(this, 25);
        this.contactsStore = LazyKt.lazy(new LocatorFactory(this, 26));
        this.messagesStore = LazyKt.lazy(new LocatorFactory(this, 27));
        this.dictionaryUpdater = LazyKt.lazy(new LocatorFactory(this, 28));
        this.schedulerStore = LazyKt.lazy(new ValueFactory(24));
        this.logStore = LazyKt.lazy(new ServiceLocatorAdapter(this, 0));
        this.crashReporterStore = LazyKt.lazy(new ServiceLocatorAdapter(this, 2));
        this.exportStore = LazyKt.lazy(new ServiceLocatorAdapter(this, 3));
        this.importStore = LazyKt.lazy(new ServiceLocatorAdapter(this, 4));
        // These non-final fields start with placeholder objects rather than null, so readers get a
        // usable default until something else assigns them.
        this.mediaPlayerConfig = EditorInfoProvider.NO_EDITOR_INFO;
        this.webViewStore = LazyKt.lazy(new ServiceLocatorAdapter(this, 5));
        this.linkStore = LazyKt.lazy(new ServiceLocatorAdapter(this, 6));
        this.dialogStore = LazyKt.lazy(new ServiceLocatorAdapter(this, 7));
        this.pageStore = LazyKt.lazy(new ServiceLocatorAdapter(this, 8));
        this.menuStore = LazyKt.lazy(new ServiceLocatorAdapter(this, 10));
        this.toolbarStore = LazyKt.lazy(new ServiceLocatorAdapter(this, 11));
        this.widgetStore = LazyKt.lazy(new ServiceLocatorAdapter(this, 13));
        this.animationConfig = InputConnectionProvider.NO_INPUT_CONNECTION;
        this.vibrationStore = LazyKt.lazy(new ServiceLocatorAdapter(this, 14));
        this.soundStore = LazyKt.lazy(new ServiceLocatorAdapter(this, 15));
        this.orientationStore = LazyKt.lazy(new ServiceLocatorAdapter(this, 16));
        this.brightnessStore = LazyKt.lazy(new ServiceLocatorAdapter(this, 17));
        this.batteryStore = LazyKt.lazy(new ServiceLocatorAdapter(this, 18));
        this.sensorStore = LazyKt.lazy(new ServiceLocatorAdapter(this, 19));
        this.cameraStore = LazyKt.lazy(new ServiceLocatorAdapter(this, 20));
        this.micStore = LazyKt.lazy(new ServiceLocatorAdapter(this, 22));
        this.gpsStore = LazyKt.lazy(new ServiceLocatorAdapter(this, 24));
        this.bluetoothStore = LazyKt.lazy(new ValueFactory(25));
        this.wifiStore = LazyKt.lazy(new ServiceLocatorAdapter(this, 25));
        this.nfcStore = LazyKt.lazy(new ServiceLocatorAdapter(this, 26));
        this.storageStore = LazyKt.lazy(new ServiceLocatorAdapter(this, 27));
        this.sdCardStore = LazyKt.lazy(new ServiceLocatorAdapter(this, 28));
        this.downloadStore = LazyKt.lazy(new ServiceFactory(this, 0));
        this.uploadQueueStore = LazyKt.lazy(new ServiceFactory(this, 1));
        this.accountRepository = LazyKt.lazy(new ServiceFactory(this, 2));
        this.sessionRepository = LazyKt.lazy(new ServiceFactory(this, 4));
        this.keyStore = LazyKt.lazy(new ValueFactory(26));
        this.tokenStore = LazyKt.lazy(new ServiceFactory(this, 5));
        this.certStore = LazyKt.lazy(new ServiceFactory(this, 6));
        this.proxyStore = LazyKt.lazy(new ServiceFactory(this, 7));
        this.dnsStore = LazyKt.lazy(new ServiceFactory(this, 8));
        this.cookieStore = LazyKt.lazy(new ValueFactory(27));
        this.headerStore = LazyKt.lazy(new ServiceFactory(this, 10));
        this.storageRepository = LazyKt.lazy(new ServiceFactory(this, 11));
        this.platformInfoStore = LazyKt.lazy(new ServiceFactory(this, 13));
        this.settingsRepository = LazyKt.lazy(new ServiceFactory(this, 14));
        this.lazyDispatcher = AndroidUtils.createSourceByMode(3, new ServiceFactory(this, 15));
        this.localeProvider = LazyKt.lazy(new ServiceFactory(this, 16));
        this.regionStore = LazyKt.lazy(new ServiceFactory(this, 17));
        this.carrierStore = LazyKt.lazy(new ServiceFactory(this, 18));
        this.simStore = LazyKt.lazy(new ServiceFactory(this, 19));
        this.networkInfoStore = LazyKt.lazy(new ServiceFactory(this, 21));
        this.vpnStore = LazyKt.lazy(new ServiceFactory(this, 22));
        this.hardwareStore = LazyKt.lazy(new ServiceFactory(this, 24));
        this.locationRepository = LazyKt.lazy(new ServiceFactory(this, 25));
        this.sensorRepository = LazyKt.lazy(new ServiceFactory(this, 26));
        this.syncRepository = LazyKt.lazy(new ServiceFactory(this, 27));
        this.backupStore = LazyKt.lazy(new ServiceFactory(this, 28));
        this.restoreStore = LazyKt.lazy(new ServiceFactory(this, 29));
        this.fetchStore = LazyKt.lazy(new ComponentFactory(this, 0));
        this.pushStore = LazyKt.lazy(new ComponentFactory(this, 1));
        this.inboxStore = LazyKt.lazy(new ComponentFactory(this, 2));
        this.outboxStore = LazyKt.lazy(new ComponentFactory(this, 4));
        this.draftStore = LazyKt.lazy(new ComponentFactory(this, 5));
        this.archiveStore = LazyKt.lazy(new ComponentFactory(this, 6));
        this.trashStore = LazyKt.lazy(new ComponentFactory(this, 7));
        this.promoConfig = Action.NO_OP;
        this.rateLimiter = new CacheHolder(17);
        this.avatarStore = LazyKt.lazy(new ComponentFactory(this, 8));
        this.profileStore = LazyKt.lazy(new ComponentFactory(this, 9));
        this.friendStore = LazyKt.lazy(new ComponentFactory(this, 10));
        this.analyticsRepository = LazyKt.lazy(new ComponentFactory(this, 11));
        // sessionCache is also non-final and starts as a StateSourceImpl until it is replaced.
        this.sessionCache = new StateSourceImpl();
        this.contactSyncStore = LazyKt.lazy(new ComponentFactory(this, 12));
        this.tagStore = LazyKt.lazy(new LocatorFactory(this, 22));
        this.reminderStore = LazyKt.lazy(new ServiceLocatorAdapter(this, 1));
        this.calendarStore = LazyKt.lazy(new ServiceLocatorAdapter(this, 12));
        this.taskStore = LazyKt.lazy(new ServiceLocatorAdapter(this, 23));
        this.noteStore = LazyKt.lazy(new ServiceFactory(this, 3));
        int i = Defaults.value;
        // The system feature is checked once, here. isVendorPhone keeps that answer for the life
        // of the locator, even if the feature list changes later.
        this.isVendorPhone = application.getPackageManager().hasSystemFeature("com.yandex.software.yphone");
        this.crashStore = LazyKt.lazy(new ValueFactory(2));
        this.shortcutStore = LazyKt.lazy(new LocatorFactory(this, 13));
        this.oeDispatcherStore = LazyKt.lazy(new LocatorFactory(this, 1));
        this.routerStore = LazyKt.lazy(new ValueFactory(3));
        this.navigationStore = LazyKt.lazy(new ValueFactory(4));
        this.fragmentStore = LazyKt.lazy(new LocatorFactory(this, 2));
        this.tabStore = LazyKt.lazy(new LocatorFactory(this, 3));
        LazyKt.lazy(new LocatorFactory(this, 4));
        LazyKt.lazy(new LocatorFactory(this, 5));
        this.drawerStore = LazyKt.lazy(new LocatorFactory(this, 6));
        this.historyStore = LazyKt.lazy(new LocatorFactory(this, 7));
        this.bookmarkStore = LazyKt.lazy(new LocatorFactory(this, 8));
        this.hostConfigStore = LazyKt.lazy(new LocatorFactory(this, 9));
        this.featureGateStore = LazyKt.lazy(new LocatorFactory(this, 10));
        this.experimentStore = LazyKt.lazy(new LocatorFactory(this, 11));
        this.rolloutStore = LazyKt.lazy(new LocatorFactory(this, 12));
        this.startupStore = LazyKt.lazy(new LocatorFactory(this, 0));
        this.keyboardName = "keyboard";
    }

    /**
     * Getters like this one cast the lazily produced value to a fixed type. If a factory yields
     * another type, the ClassCastException is thrown at the caller.
     */
    public final SettingsStore getRemoteConfig() {
        return (SettingsStore) this.remoteConfigClient.getValue();
    }

    public final PromoStore getStorage() {
        return (PromoStore) this.storageRepository.getValue();
    }

    public final ServiceHolder getAnalytics() {
        return (ServiceHolder) this.analyticsRepository.getValue();
    }

    /**
     * databaseLock holds an Object, so it is cast to Lazy before getValue is called.
     */
    public final OrientationHelper getDatabase() {
        return (OrientationHelper) ((Lazy) this.databaseLock).getValue();
    }

    public final DictionaryUpdater getPreferences() {
        return (DictionaryUpdater) this.dictionaryUpdater.getValue();
    }

    /**
     * The delegate is built only once the feature gate is ready, and then kept in zenHtmlRenderer
     * for later calls. Before that, every call returns a new NoOpReporter, and nothing is cached.
     * The method is synchronized on this locator, so two threads that see the gate ready at the
     * same moment still build only one delegate. The gate is checked on every call. If it later
     * reports not ready, callers get a NoOpReporter again, but the cached delegate is kept.
     */
    public final synchronized Reporter getChatController() {
        if (getFeatureGate().ready) {
            if (this.zenHtmlRenderer == null) {
                Application application = this.application;
                Context2 networkConfig = getNetworkConfig();
                DictionaryErrorReporter timeSource = getTimeSource();
                ImeSession sessionProvider = (ImeSession) this.linkStore.getValue();
                // This provider is created fresh for the delegate and is not one of the locator's
                // fields.
                ComponentProvider activityProvider = new ComponentProvider(this, 0);
                AccountSyncManager accountProvider = getLocationProvider();
                TrackingSettings chatSettings = getSettings().webRepo;
                SettingsStore remoteConfig = getRemoteConfig();
                EventReporter scheduler = getScheduler();
                DictionaryUpdater preferences = getPreferences();
                AppInfo appInfo;
                // AppInfoHolder.appInfo must be set before the first ready call. It is read under
                // AppInfoHolder.lock to match the writers of that field. A null value stops
                // construction with an exception, leaving zenHtmlRenderer null, so the next call
                // tries again.
                synchronized (AppInfoHolder.lock) {
                    appInfo = AppInfoHolder.appInfo;
                }
                if (appInfo == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                this.zenHtmlRenderer = new KeyboardNativeDelegateImpl(application, networkConfig, timeSource, sessionProvider, activityProvider, accountProvider, chatSettings, remoteConfig, scheduler, preferences, ((ProfileRepository) PaintUtils.getProfileHolder(this.application).profileRepository.getValue()));
            }
            // zenHtmlRenderer is public and non-final, so code outside this method can change it.
            // Its value is therefore checked again before it is returned.
            Reporter reporter = this.zenHtmlRenderer;
            if (reporter == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            return reporter;
        }
        return new NoOpReporter();
    }

    /**
     * This method uses the same readiness rule as getChatController. When the gate is ready, the
     * provider comes from oeDispatcherStore. Otherwise the call falls back to the value from
     * d_2.A(), which is not stored here.
     */
    public final synchronized StoreProvider getImageLoader() {
        return getFeatureGate().ready ? (EmojiProviderFactory) this.oeDispatcherStore.getValue() : com.bumptech.glide.d_2.A();
    }

    /**
     * Every call to a gated method reads the gate through this getter. The first read creates
     * hostConfigStore's value.
     */
    public final FeatureGate getFeatureGate() {
        return (FeatureGate) this.hostConfigStore.getValue();
    }

    public final Context2 getNetworkConfig() {
        return (Context2) this.accountRepository.getValue();
    }

    public final NetworkMonitor getSessionStore() {
        return (NetworkMonitor) this.sessionRepository.getValue();
    }

    public final DictionaryErrorReporter getTimeSource() {
        return (DictionaryErrorReporter) this.platformInfoStore.getValue();
    }

    public final EventReporter getScheduler() {
        return (EventReporter) this.locationRepository.getValue();
    }

    /**
     * This resolves in two steps. syncRepository yields an AccountHolder, and that holder's own
     * syncManager is then read for the manager.
     */
    public final AccountSyncManager getLocationProvider() {
        return (AccountSyncManager) ((AccountHolder) this.syncRepository.getValue()).syncManager.getValue();
    }

    public final KeyboardModule getSettings() {
        return (KeyboardModule) this.settingsRepository.getValue();
    }

    /**
     * Each call returns a new Holder and caches nothing, unlike threadPool, which is assigned once
     * in the constructor.
     */
    public final Holder createExecutor() {
        return new Holder(17, new WizardLambda(10, this));
    }
}
