/*
 * Standalone core of the library. The base constructor sets up the shared services first. This
 * class then builds the ids provider, search engine, filtered informer settings, informers
 * updater, launch strategy builder, bar checker and bar settings from the configuration, once.
 * Most create* overrides hand back those same instances, so repeated calls share one object. The
 * nested deep-link handler provider reads them through the outer instance's getters each time it
 * makes a handler.
 */
package ru.yandex.searchlib;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.Executor;

import ru.yandex.searchlib.auth.IdsProviderWithUserInfo;
import ru.yandex.searchlib.deeplinking.BaseNotificationDeepLinkHandler;
import ru.yandex.searchlib.deeplinking.DeepLinkHandlerManagerImpl;
import ru.yandex.searchlib.deeplinking.DefaultMainInformersLaunchStrategyBuilder;
import ru.yandex.searchlib.deeplinking.MainInformersLaunchStrategyBuilder;
import ru.yandex.searchlib.deeplinking.StandaloneNotificationDeepLinkHandler;
import ru.yandex.searchlib.informers.FilteredInformersSettings;
import ru.yandex.searchlib.informers.InformersConfig;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.informers.InformersUpdater;
import ru.yandex.searchlib.notification.ActiveBarAppChecker;
import ru.yandex.searchlib.notification.BarSettings;
import ru.yandex.searchlib.notification.NotificationDeepLinkHandlerProvider;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.notification.ShowBarChecker;
import ru.yandex.searchlib.notification.SynchronizableBarSettings;
import ru.yandex.searchlib.search.SearchUi;
import ru.yandex.searchlib.search.engine.SearchEngine;
import ru.yandex.searchlib.speechengine.SpeechEngineProvider;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.util.LocationProviderImpl;
import ru.yandex.searchlib.util.PermissionUtils;
import ru.yandex.searchlib.voice.StandaloneVoiceEngine;

class SearchLibImpl extends BaseSearchLibImpl {

    private final InformersConfig informersConfig = new YandexInformersConfig();

    private final IdsProviderWithUserInfo idsProvider;
    private final SearchEngine searchEngine;
    private final InformersSettings informersSettings;
    final InformersUpdater informersUpdater;
    private final MainInformersLaunchStrategyBuilder launchStrategyBuilder;
    private final ShowBarChecker barChecker;
    private final BarSettings barSettings;

    SearchLibImpl(Application application,
                  BaseStandaloneSearchLibConfiguration configuration,
                  NotificationPreferences notificationPreferences,
                  Executor executor) {
        // Runs before this class's fields are assigned, including informersConfig at its
        // declaration. The body below then builds on what the base holds, through getContext(),
        // getClidManager() and the like.
        super(application, configuration, configuration.getNotificationConfig(),
                notificationPreferences, executor, new MetricaLogger(), null,
                configuration.statCounterSenderFactory, new DeepLinkHandlerManagerImpl(), null, null);

        // One location provider is shared by the search engine and the informers updater.
        LocationProviderImpl locationProvider = new LocationProviderImpl(context);

        // Must be assigned before the search engine and updater are built. Both read it through
        // getIdsProvider(), which returns this field and would give null if the order changed.
        this.idsProvider = new StandaloneIdsProviderWrapper(configuration.getIdsProvider(), getLocalPreferencesHelper());
        this.searchEngine = configuration.getSearchEngineFactory().create(getContext(), getIdsProvider(),
                locationProvider, getClidManager(), getNotificationPreferences());
        // Filters the always-enabled YandexInformersConfig through the notification preferences.
        // The same object later goes to each deep-link handler.
        this.informersSettings = new FilteredInformersSettings(getInformersConfig(), getNotificationPreferences());
        // The trend config passed here joins the primary and secondary trend configs into one
        // BarAndWidgetTrendConfig.
        this.informersUpdater = configuration.informersUpdaterFactory.create(
                getContext(), getIdsProvider(), locationProvider, getRegionProvider(), getClidManager(), getLocalPreferencesHelper(),
                getInformersConfig(), getInformersConsumers(), getInformersProviders(),
                new BarAndWidgetTrendConfig(getTrendConfig(), getSecondaryTrendConfig()), getJsonCache(),
                getRequestExecutorFactory(), getTimeMachine(), getMetricaLogger());
        this.launchStrategyBuilder = new DefaultMainInformersLaunchStrategyBuilder();
        this.barChecker = new ActiveBarAppChecker(getClidManager(), getNotificationPreferences());
        // The bar component prepares a SynchronizableBarSettings over the notification
        // preferences. The result is what createBarSettings returns on every call.
        this.barSettings = getBarComponent().prepareSettings(new SynchronizableBarSettings(getNotificationPreferences()));
    }

    @Override
    protected NotificationDeepLinkHandlerProvider createDeepLinkHandlerProvider() {
        // A new provider on each call. Being an inner class, it reads this instance's engine and
        // settings whenever createHandler runs.
        return new StandaloneNotificationDeepLinkHandlerProvider();
    }

    @Override
    ShowBarChecker createShowBarChecker() {
        return barChecker;
    }

    @Override
    protected void setupSearchUi(SearchUi ui) {
        ui.initDeepLinks(getDeepLinkHandlerManager(), searchEngine);
    }

    @Override
    boolean isLegacyBarSupported() {
        // Never supported here, so SearchLibInternalCommon.isSearchBarDisabled returns true with
        // this impl.
        return false;
    }

    @Override
    InformersSettings createInformersSettings() {
        return informersSettings;
    }

    @Override
    boolean isBarAvailable(Context context) {
        // A null speech provider means no bar. Otherwise the answer depends on whether the context
        // holds the provider's permissions, checked anew on each call.
        SpeechEngineProvider provider = getVoiceEngine().getSpeechEngineProvider(context);
        return (provider != null && PermissionUtils.hasPermissions(context, provider.getPermissions()));
    }

    @Override
    BarSettings createBarSettings() {
        return barSettings;
    }

    SearchEngine getSearchEngine() {
        return searchEngine;
    }

    @Override
    IdsProviderWithUserInfo getIdsProvider() {
        return this.idsProvider;
    }

    @Override
    StandaloneVoiceEngine getVoiceEngine() {
        // If the base holds a voice engine of another type, this cast throws ClassCastException.
        return (StandaloneVoiceEngine)super.getVoiceEngine();
    }

    @Override
    InformersConfig getInformersConfig() {
        return informersConfig;
    }

    @Override
    InformersUpdater getInformersUpdater() {
        return informersUpdater;
    }

    @Override
    MainInformersLaunchStrategyBuilder createMainInformersLaunchStrategyBuilder() {
        return launchStrategyBuilder;
    }

    class StandaloneNotificationDeepLinkHandlerProvider implements NotificationDeepLinkHandlerProvider {

        @Override
        public BaseNotificationDeepLinkHandler createHandler(
                BaseNotificationDeepLinkHandler.HandlerListener listener) {
            // Each handler gets the listener passed in, while the settings and the launch strategy
            // builder are the shared instances built by the constructor.
            return new StandaloneNotificationDeepLinkHandler(getSearchEngine(), createInformersSettings(),
                    getClidManager(), getMetricaLogger(), getUiConfig(), createMainInformersLaunchStrategyBuilder(),
                    getNotificationConfig(), listener);
        }

    }

}
