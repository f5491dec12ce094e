/*
 * Builds the standalone informers updater. create hands the retrieval-related inputs to a
 * LazyInformersRetrieversProvider with a CombinableInformersRetrieverMerger, and passes that
 * provider with preferences, settings provider, notification config, logger and time machine to
 * createUpdater. Context, location, region, clid, cache and network inputs only feed the
 * retrievers provider; the updater itself gets a Context per call. createUpdater is the single
 * place the updater is constructed, and being protected, a subclass can override it.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;

import com.yandex.searchlib.network2.RequestExecutorFactory;

import java.util.Collection;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.IdsProvider;
import ru.yandex.searchlib.TrendConfig;
import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.informers.main.MainInformersRetrieverFactory;
import ru.yandex.searchlib.notification.NotificationConfig;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.region.RegionProvider;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.util.LocationProvider;

public class YandexInformersUpdaterFactory implements InformersUpdaterFactory {
    /**
     * Passed on to every retrievers provider this factory builds.
     */
    private final MainInformersRetrieverFactory retrieverFactory;
    /**
     * Goes to each updater, where it decides whether updates may be delayed.
     */
    private final NotificationConfig notificationConfig;

    public YandexInformersUpdaterFactory(MainInformersRetrieverFactory retrieverFactory,
                                         NotificationConfig notificationConfig) {
        this.retrieverFactory = retrieverFactory;
        this.notificationConfig = notificationConfig;
    }

    /**
     * The same timeMachine reaches both the retrievers provider and the updater, so their time
     * adjustments agree.
     */
    @Override
    public StandaloneInformersUpdater create(Context context,
                                             IdsProvider idsProvider,
                                             LocationProvider locationProvider,
                                             RegionProvider regionProvider,
                                             ClidManager clidManager,
                                             LocalPreferencesHelper preferencesHelper,
                                             InformersConfig informersConfig,
                                             InformersConsumers informersSettingsProvider,
                                             Collection<InformersProvider> informersProviders,
                                             TrendConfig trendConfig,
                                             JsonCache jsonCache,
                                             RequestExecutorFactory requestExecutorFactory,
                                             TimeMachine timeMachine,
                                             MetricaLogger metricaLogger) {
        return createUpdater(preferencesHelper, informersSettingsProvider,
                new LazyInformersRetrieversProvider(context, retrieverFactory,
                        idsProvider, locationProvider, regionProvider, clidManager, informersConfig,
                        informersProviders, jsonCache, requestExecutorFactory, timeMachine,
                        trendConfig, new CombinableInformersRetrieverMerger()), notificationConfig, metricaLogger, timeMachine);
    }

    /**
     * Plain construction; the retrievers provider is used as given.
     */
    protected StandaloneInformersUpdater createUpdater(LocalPreferencesHelper preferencesHelper,
                                                       InformersConsumers informersSettingsProvider,
                                                       InformersRetrieversProvider retrieversProvider,
                                                       NotificationConfig config, MetricaLogger metricaLogger,
                                                       TimeMachine timeMachine) {
        return new StandaloneInformersUpdater(preferencesHelper, informersSettingsProvider,
                retrieversProvider, config, metricaLogger, timeMachine);
    }
}
