package app.service;

import app.abt.FlagsRepository;
import app.di3.ServiceLocator;
import app.settings2.SettingsStore;
import jaldator.PromoStore;

/**
 * Builds one of the locator's lazy services; kind picks which. The locator wraps each instance in
 * a lazy, so each kind is built once per locator.
 */
public final class ServiceFactory implements kotlin.jvm.functions.Function0 {
    public final ServiceLocator locator;
    public final int kind;

    public ServiceFactory(ServiceLocator locator, int kind) {
        this.locator = locator;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ServiceLocator locator = this.locator;
        switch (this.kind) {
            case 1:
                // The settings' widget host: the app's one lazy host view (reminderStore).
                return locator.reminderStore.getValue();
            case 2:
                // The network config: the network code casts it to the request factory (createPreference).
                return new voice.prefs.items.PreferenceItemFactory();
            case 3:
                return new app.assistant.AiAssistantTutorialStore(locator.getAnalytics(), locator.application, locator.lifecycleOwner, locator.createExecutor());
            case 4: {
                // The monitor reports through its logger's first slot (the event reporter). It reads the state once; its
                // callback (lazyState) keeps it current from then on.
                app.di.NetworkMonitor monitor = new app.di.NetworkMonitor(locator.application,
                        new ime.text.ImeController(7, locator.getScheduler(), new app.modules.ErrorReporterRef(locator.getScheduler())));
                android.net.ConnectivityManager connectivity = locator.application.getSystemService(android.net.ConnectivityManager.class);
                if (connectivity != null) {
                    connectivity.registerDefaultNetworkCallback(
                            (android.net.ConnectivityManager.NetworkCallback) ((kotlin.Lazy) monitor.lazyState).getValue());
                }
                return monitor;
            }
            case 13:
                // The dictionaries' error reporter; its suppliers give the network type (8) and the free storage (9).
                return new app.metrics.DictionaryErrorReporter(locator.getScheduler(), new app.di3.ComponentProvider(locator, 8),
                        new app.dictionary2.DictionaryType(), new app.di3.ComponentProvider(locator, 9));
            case 14: {
                // The settings stores, all over one preferences data store (SettingsStorage, which needs a dispatcher).
                app.keyboard4.SettingsStorage storage = new app.keyboard4.SettingsStorage(locator.application, locator.lifecycleOwner,
                        locator.networkClientFactory, locator.createExecutor(), locator.getAnalytics(), locator.getDatabase(),
                        (app.keyboard.sizing.LayoutSizer) ((kotlin.Lazy) locator.executorLock).getValue(), new app.metrics.ReporterHolder(locator.getScheduler()));
                return new app.keyboard4.KeyboardModule(locator.application, locator.getRemoteConfig(), locator.networkClientConfig, locator.lifecycleOwner,
                        new keyboard.config.ConfigUrlSupplier(), locator.getDatabase(), (ui.resources.WindowSizeCalculator) locator.batteryStore.getValue(),
                        (app.keyboard.sizing.LayoutSizer) ((kotlin.Lazy) locator.executorLock).getValue(), (app.dictionary2.AppContext) locator.appContext.getValue(), storage);
            }
            case 11:
                return new PromoStore(locator.getAnalytics(), locator.application, locator.lifecycleOwner, locator.createExecutor());
            case 12:
                // The settings store owns the flags repository: others reach it as its dataStore. The repository's work
                // runs one task at a time in the order it was launched, so a downloaded config's clear of the flags store
                // reaches the store before the config's flags are written into it.
                return new SettingsStore(locator.lifecycleOwner, locator.networkClientConfig,
                        new FlagsRepository(locator.getAnalytics(), locator.application, locator.lifecycleOwner, locator.networkClientFactory.limitedParallelism(1, null), locator.createExecutor()));
            case 15:
                // The large-screen helper's forced "off" (kind 20's Lazy of Boolean): the locator's one Boolean that
                // nothing else reads, the vendor phone feature (guess from the locator's members).
                return Boolean.valueOf(locator.isVendorPhone);
            case 20:
                return new app.orientation.OrientationHelper(locator.lazyDispatcher);
            case 25:
                // The app's event reporter, the one the Application registered (one for the app).
                return paint.PaintUtils.getReporter(locator.application);
            case 27: {
                // The subtype (language) manager, built on first read (app.prefs.ProviderFactory kind 2) from the
                // subtypes, their store and lazily made parts: the migration store (a preferences store of its own:
                // its load clears the whole store), the migration planner and the tablet layout collector.
                java.util.List subtypes = subtype.SubtypeList.load(locator.application);
                kotlin.Lazy subtypeManager = new core.ConfigLazy(() -> new accounts.sync.SubtypeManager(locator.getSettings(), subtypes,
                        new accounts.sync.SubtypeStorage(locator.application), (app.locale.LocaleSelection) subtypes.get(0)));
                kotlin.Lazy migrationStore = new core.ConfigLazy(() -> new app.migration.MigrationStore(
                        androidx.datastore.preferences.core.PreferenceDataStoreFactory.INSTANCE.create(null, java.util.Collections.emptyList(),
                                kotlinx.coroutines.CoroutineScopeKt.plus(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(locator.lifecycleOwner), kotlinx.coroutines.Dispatchers.getIO()),
                                () -> androidx.datastore.preferences.PreferenceDataStoreFile.preferencesDataStoreFile(locator.application, "subtype_migrations")),
                        new app.migration.MigrationParser((accounts.sync.SubtypeManager) subtypeManager.getValue())));
                kotlin.Lazy collector = new core.ConfigLazy(() -> new app.migration.SubtypeCollector((accounts.sync.SubtypeManager) subtypeManager.getValue()));
                subtype.SubtypeModelProvider provider = new subtype.SubtypeModelProvider(locator.application, subtypeManager,
                        (app.locale.LocaleSelection) subtypes.get(0), migrationStore, new core.ConfigLazy(new app.settings2.ValueFactory(16)), collector);
                return new app.accounts.AccountHolder(new core.ConfigLazy(new app.prefs.ProviderFactory(2, provider, locator.lifecycleOwner)));
            }
            default:
                throw new IllegalStateException("ServiceFactory kind " + this.kind + " is not built yet");
        }
    }
}
