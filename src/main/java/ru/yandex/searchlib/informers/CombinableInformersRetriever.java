package ru.yandex.searchlib.informers;

import com.yandex.searchlib.network2.RequestExecutorFactory;

import java.util.Map;

import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.json.JsonAdapterFactory;
import ru.yandex.searchlib.network.FileCache;

/**
 * Retrievers returning equal merge keys are grouped by CombinableInformersRetrieverMerger and
 * passed together to CombinedRetriever.create. These accessors expose the parts that step works
 * with.
 */
public abstract class CombinableInformersRetriever<R extends CombinableInformersResponse> extends BaseRequestInformersRetriever<R> {

    protected CombinableInformersRetriever(final InformerIdsProvider idsProvider,
                                           final JsonAdapterFactory<R> adapterFactory,
                                           final JsonCache jsonCache,
                                           final RequestExecutorFactory executorFactory,
                                           final TimeMachine timeMachine,
                                           final InformerCache.Factory<R> cacheFactory,
                                           final String logTag) {
        super(idsProvider, adapterFactory, jsonCache, executorFactory, timeMachine, cacheFactory, logTag);
    }

    protected abstract BaseBlobsRetriever<? extends CombinableInformersResponse, FileCache> getBlobsRetriever();

    protected abstract String getMergeKey();

    protected abstract InformersSource getSource();

    protected abstract InformerCache.Factory<? extends CombinableInformersResponse> getCacheFactory();

    protected abstract CombinableInformersAdapter getCombinableAdapter();

    protected abstract Map<String, InformerDataFactory> getDataFactories();
}
