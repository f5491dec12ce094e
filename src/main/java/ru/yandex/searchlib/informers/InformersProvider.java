package ru.yandex.searchlib.informers;

import android.content.Context;

import com.yandex.searchlib.network2.RequestExecutorFactory;

import java.util.Map;

import ru.yandex.searchlib.IdsProvider;
import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.deeplinking.InformerDeepLinkHandlerManager;
import ru.yandex.searchlib.region.RegionProvider;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.util.LocationProvider;
import ru.yandex.searchlib.widget.WidgetFeaturesConfig;

/**
 * Interface for providing informers data to add new informers to Search lib informers requests.
 */
public interface InformersProvider {

    /**
     * Initialize Informers Provider.
     * @param deepLinkHandlerManager a DeepLinkHandlerManager instance to be used to handle card deep links.
     * @param metricaLogger          Metrica logger to use for custom event logging
     * @param featuresConfig         Widget features config.
     */
    void initialize(InformerDeepLinkHandlerManager deepLinkHandlerManager,
                    MetricaLogger metricaLogger, WidgetFeaturesConfig featuresConfig);

    /**
     * Implements enable/disable logic for new informers.
     * @return True if new informers are enabled, false otherwise.
     */
    boolean isEnabled();

    /**
     * Data this provider contributes, keyed by informer id. SplashInformersData merges these maps
     * with putAll, so this must not return null. An entry here replaces an earlier entry with the
     * same id.
     */
    Map<String, InformerData> getInformersData(Context context);

    /**
     * LazyInformersRetrieversProvider looks for "trend" in these ids to choose the retriever that
     * getRetriever returns. Only the first provider listing "trend" is chosen.
     */
    InformerIdsProvider getIdsProvider();

    /**
     * @return Retriever for the informers of this provider.
     */
    InformersRetriever createRetriever(Context context, IdsProvider idsProvider,
                                       LocationProvider locationProvider,
                                       RegionProvider regionProvider,
                                       InformersConfig informersConfig,
                                       JsonCache informersCache,
                                       RequestExecutorFactory requestExecutorFactory,
                                       TimeMachine timeMachine);

}
