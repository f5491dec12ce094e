/*
 * A request-based retriever that can be grouped with others sharing a merge key;
 * CombinableInformersRetrieverMerger groups instances by getMergeKey. It maps the base class's
 * hooks onto named abstract steps: raw expiry comes from getExpireTime, filtering from
 * createInformerData, and each successfully loaded response triggers cacheImages. The remaining
 * abstract getters expose its source, cache factory, adapter, data factories and blobs retriever,
 * which are not used here.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;

import com.yandex.searchlib.network2.Request;
import com.yandex.searchlib.network2.RequestExecutorFactory;

import java.util.Map;
import java.util.Set;

import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.json.JsonAdapterFactory;
import ru.yandex.searchlib.network.FileCache;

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

    /** How long an informer's part of the response stays valid (Long.MAX_VALUE: for ever). */
    protected abstract long getExpireTime(Context context, R response, String informerId);

    /** The data of the named informers in a response. */
    public abstract Map<String, InformerData> createInformerData(R response, Set<String> names);

    /** Keeps what a fresh response shows (its pictures) where the views find it. */
    protected abstract void cacheImages(Context context, R response);

    @Override
    protected long getRawExpiryTime(final Context context, final R response, final String informerId) {
        // Passed on unchanged; getExpiryTime in the base class applies the TimeMachine unless the
        // value is Long.MAX_VALUE.
        return getExpireTime(context, response, informerId);
    }

    @Override
    protected Map<String, InformerData> filterData(final R response, final Set<String> ids) {
        return createInformerData(response, ids);
    }

    @Override
    protected void onDataLoaded(final Context context, final R response) {
        // Runs after the response is saved to the cache and before its data is filtered and
        // returned.
        cacheImages(context, response);
    }

    /** Runs the request (null on any failure: the cached data stays). */
    protected final R fetch(final Request<R> request) {
        // Final, so subclasses always go through fetchResponse's error handling.
        return fetchResponse(request);
    }
}
