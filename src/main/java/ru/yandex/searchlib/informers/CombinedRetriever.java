/*
 * Merges several combinable informer retrievers into one retriever that sends a single request for
 * all their informers. create gathers each retriever's ids provider and blobs retriever into
 * combined ones, and takes the shared source, adapter factory, JSON cache, executor factory, time
 * machine and cache factory from the first retriever. Response adapters and data factories from
 * all retrievers are merged lazily, once, into maps keyed by informer id. Those maps drive the
 * JSON adapter for the cache, the per-informer data built in filterData, and the per-informer
 * expiry lookup. After a load, blobs are fetched for the combined response.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.yandex.searchlib.network2.RequestExecutorFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.json.CombinableJsonAdapterFactory;
import ru.yandex.searchlib.json.JsonAdapter;
import ru.yandex.searchlib.json.JsonAdapterFactory;
import ru.yandex.searchlib.network.FileCache;
import ru.yandex.searchlib.util.CollectionUtils;
import ru.yandex.searchlib.util.Log;

public class CombinedRetriever extends BaseRequestInformersRetriever<CombinableInformersResponse> implements InformersRetriever {

    private static final String TAG = "[SL:CombinedRetriever]";

    /**
     * Combined ids provider kept here so it can be returned and passed back into the base-class
     * loading methods.
     */
    private final InformerIdsProvider idsProvider2;
    private final List<CombinableInformersRetriever> retrievers;
    private final InformersSource source;
    private final CombinedBlobsRetriever blobsRetriever;
    /**
     * Built on first use by getResponseAdapters; volatile so the double-checked locking publishes
     * a fully filled map.
     */
    private volatile Map<String, InformerResponseAdapter> responseAdapters;
    private volatile Map<String, InformerDataFactory> dataFactories;
    /**
     * Cache built in the constructor with the combined JSON adapter rather than the base class's
     * default adapter.
     */
    private final InformerCache<CombinableInformersResponse> cache2;

    private CombinedRetriever(final List<CombinableInformersRetriever> retrievers,
                              final InformerIdsProvider idsProvider,
                              final CombinedBlobsRetriever blobsRetriever,
                              final InformersSource source,
                              final JsonAdapterFactory<CombinableInformersResponse> adapterFactory,
                              final JsonCache jsonCache,
                              final RequestExecutorFactory executorFactory,
                              final TimeMachine timeMachine,
                              final InformerCache.Factory<CombinableInformersResponse> cacheFactory) {
        super(idsProvider, adapterFactory, jsonCache, executorFactory, timeMachine, cacheFactory, TAG);
        this.retrievers = retrievers;
        this.idsProvider2 = idsProvider;
        this.source = source;
        this.blobsRetriever = blobsRetriever;
        // Must run after retrievers is assigned, because getResponseAdapters iterates that list.
        cache2 = cacheFactory.create(createJsonAdapter(getResponseAdapters()), jsonCache);
    }

    /**
     * Merges every retriever's adapters with putAll, so if two retrievers register the same
     * informer id, the later one in the list wins.
     */
    private Map<String, InformerResponseAdapter> getResponseAdapters() {
        if (responseAdapters == null) {
            synchronized (this) {
                if (responseAdapters == null) {
                    final Map<String, InformerResponseAdapter> result = new HashMap<>();
                    for (final CombinableInformersRetriever retriever : retrievers) {
                        result.putAll(retriever.getCombinableAdapter().getAdapters());
                    }
                    responseAdapters = result;
                }
            }
        }
        return responseAdapters;
    }

    /**
     * Requires a non-empty list, since retrievers.get(0) supplies the source and infrastructure
     * shared by the whole combination.
     */
    static CombinedRetriever create(final Context context,
                                    final List<CombinableInformersRetriever> retrievers) {
        final List<InformerIdsProvider> idsProviders = new ArrayList<>(retrievers.size());
        final List<BaseBlobsRetriever<CombinableInformersResponse, FileCache>> blobsRetrievers =
            new ArrayList<>(retrievers.size());
        for (final CombinableInformersRetriever retriever : retrievers) {
            idsProviders.add(retriever.getIdsProvider());
            blobsRetrievers.add(retriever.getBlobsRetriever());
        }
        final InformerIdsProvider idsProvider = new CombinedInformerIdsProvider(idsProviders);
        final CombinedBlobsRetriever blobsRetriever = new CombinedBlobsRetriever(context, blobsRetrievers);
        final CombinableInformersRetriever sampleRetriever = retrievers.get(0);
        return new CombinedRetriever(retrievers, idsProvider, blobsRetriever, sampleRetriever.getSource(),
            sampleRetriever.getAdapterFactory(), sampleRetriever.getJsonCache(),
            sampleRetriever.getExecutorFactory(),
            sampleRetriever.getTimeMachine(),
            sampleRetriever.getCacheFactory());
    }

    /**
     * Falls back to the factory's plain adapter when the factory cannot combine adapters or no
     * per-informer adapters were registered.
     */
    private JsonAdapter<CombinableInformersResponse> createJsonAdapter(
        final Map<String, InformerResponseAdapter> responseAdapters) {
        final JsonAdapterFactory<CombinableInformersResponse> factory = getAdapterFactory();
        if (!(factory instanceof CombinableJsonAdapterFactory) || CollectionUtils.isEmptyMap(responseAdapters)) {
            return getAdapterFactory().createAdapter();
        } else {
            return ((CombinableJsonAdapterFactory)factory).createCombinedAdapter(responseAdapters);
        }
    }

    /**
     * Built the same way as the response adapters, with later retrievers overriding earlier ones
     * for a duplicate informer id.
     */
    private Map<String, InformerDataFactory> getMergedDataFactories() {
        if (dataFactories == null) {
            synchronized (this) {
                if (dataFactories == null) {
                    final Map<String, InformerDataFactory> result = new HashMap<>();
                    for (final CombinableInformersRetriever retriever : retrievers) {
                        result.putAll(retriever.getDataFactories());
                    }
                    dataFactories = result;
                }
            }
        }
        return dataFactories;
    }

    @Override
    protected CombinableInformersResponse fetchData(final Context context, final Collection<String> informerIds,
                               final JsonAdapter<CombinableInformersResponse> adapter) {
        // One request for all requested ids, built by the first retriever's source with the given
        // adapter.
        return fetchResponse(source.createRequest(adapter, informerIds));
    }

    @Override
    public InformerIdsProvider getIdsProvider() {
        return idsProvider2;
    }

    @Override
    public Map<String, InformerData> loadCached(final Context context,
                                                final Collection<String> informerIds) {
        // Builds a fresh combined adapter on each call, reusing the cached adapter map.
        return fetchInformers(context, informerIds, idsProvider2, createJsonAdapter(getResponseAdapters()));
    }

    @Override
    public Map<String, InformerData> fetch(final Context context,
                                           final Collection<String> informerIds) {
        return loadInformersFromProvider(context, informerIds, idsProvider2);
    }

    /**
     * Ids with no registered factory are left out of the result, while ids with a factory but no
     * entry in the response map to null. For example, ids {a, b} with a factory only for a and no
     * a in the response give {a: null}.
     */
    @Override
    protected Map<String, InformerData> filterData(final CombinableInformersResponse responseObj,
                                                   final Set<String> informerIds) {
        final CombinableInformersResponse response = (CombinableInformersResponse)responseObj;
        final Map<String, InformerDataFactory> dataFactories = getMergedDataFactories();
        final Map<String, InformerData> result = new ArrayMap<>(informerIds.size());
        for (final String informerId : informerIds) {
            // Every registered factory must implement InformerDataFactoryCloneable, or this cast
            // throws.
            final InformerDataFactoryCloneable factory =
                (InformerDataFactoryCloneable)dataFactories.get(informerId);
            if (factory != null) {
                // The factory is cloned per response, so the shared registered factory is not
                // bound to this response.
                final InformerDataFactory informerDataFactory = factory.cloneFor(response);
                final InformerResponse informerResponse = response.getResponse(informerId);
                result.put(informerId,
                    informerResponse != null ? (InformerData)informerDataFactory.createData(informerResponse) : null);
            }
        }
        return result;
    }

    @Override
    protected InformerCache<CombinableInformersResponse> getCache() {
        return cache2;
    }

    /**
     * The first retriever whose ids provider lists the informer decides the expiry. With a null
     * response or no owning retriever, the result is Long.MAX_VALUE.
     */
    @Override
    protected long getRawExpiryTime(final Context context,
        final CombinableInformersResponse responseObj, final String informerId) {
        final CombinableInformersResponse response = (CombinableInformersResponse)responseObj;
        if (response != null) {
            for (final CombinableInformersRetriever retriever : retrievers) {
                if (retriever.getIdsProvider().getInformerIds().contains(informerId)) {
                    return retriever.getRawExpiryTime(context, response, informerId);
                }
            }
        }
        return Long.MAX_VALUE;
    }

    @Override
    protected void onDataLoaded(final Context context, final CombinableInformersResponse responseObj) {
        final CombinableInformersResponse response = (CombinableInformersResponse)responseObj;
        // Blob retrieval failures are logged and swallowed, so a blob error does not fail the data
        // load.
        try {
            blobsRetriever.retrieve(context, response);
        } catch (RuntimeException e) {
            Log.error(TAG, "", e);
        }
    }

    /**
     * Holds a context and a list of retrievers that starts empty.
     */
    public static class Builder {
        List<CombinableInformersRetriever> retrievers = new ArrayList<>();
        Context context;

        public Builder(final Context context) {
            this.context = context;
        }
    }
}
