/*
 * Retrieves the weather, traffic and currency informers with one combined request and supplies the
 * hooks its CombinableInformersRetriever base class declares. fetchData builds that request
 * through the MainInformersSource. Responses are cached as JSON through JsonInformerCache, and
 * images are cached through MainImagesRetriever. createInformerData turns one response into
 * per-informer data objects, using factories cloned with that response.
 */
package ru.yandex.searchlib.informers.main.homeapi;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.yandex.searchlib.network2.RequestExecutorFactory;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.informers.BaseImagesRetriever;
import ru.yandex.searchlib.informers.CombinableInformersAdapter;
import ru.yandex.searchlib.informers.CombinableInformersRetriever;
import ru.yandex.searchlib.informers.InformerCache;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformerDataFactory;
import ru.yandex.searchlib.informers.InformerDataFactoryCloneable;
import ru.yandex.searchlib.informers.InformerIdsProvider;
import ru.yandex.searchlib.informers.InformerResponse;
import ru.yandex.searchlib.informers.InformersSource;
import ru.yandex.searchlib.informers.TimeMachine;
import ru.yandex.searchlib.informers.WrapperInformersAdapter;
import ru.yandex.searchlib.informers.main.CurrencyInformerDataFactory;
import ru.yandex.searchlib.informers.main.JsonInformerCache;
import ru.yandex.searchlib.informers.main.MainImagesRetriever;
import ru.yandex.searchlib.informers.main.MainInformers;
import ru.yandex.searchlib.informers.main.MainInformersResponse;
import ru.yandex.searchlib.informers.main.MainInformersSource;
import ru.yandex.searchlib.informers.main.TrafficInformerDataFactory;
import ru.yandex.searchlib.informers.main.WeatherInformerDataFactory;
import ru.yandex.searchlib.json.JsonAdapter;
import ru.yandex.searchlib.json.JsonAdapterFactory;
import ru.yandex.searchlib.network.FileCache;

public class HomeApiMainInformersRetriever extends CombinableInformersRetriever<MainInformersResponse> {

    /**
     * One static factory shared by all instances; it is passed to the super constructor and also
     * returned from getCacheFactory.
     */
    private static final InformerCache.Factory<MainInformersResponse> cacheFactory
            = new InformerCache.Factory<MainInformersResponse>() {
        @Override
        public final InformerCache<MainInformersResponse> create(final JsonAdapter<MainInformersResponse> adapter, final JsonCache cache) {
            return new JsonInformerCache(adapter, cache);
        }
    };

    private final MainInformersSource source;
    private final BaseImagesRetriever<MainInformersResponse, FileCache> imagesRetriever;

    public HomeApiMainInformersRetriever(final Context context,
                                         final InformerIdsProvider informerIdsProvider,
                                         final MainInformersSource source,
                                         final JsonAdapterFactory<MainInformersResponse> jsonAdapterFactory,
                                         final JsonCache cache,
                                         final RequestExecutorFactory requestExecutorFactory,
                                         final TimeMachine timeMachine) {
        super(informerIdsProvider,
                jsonAdapterFactory,
                cache,
                requestExecutorFactory,
                timeMachine,
                cacheFactory,
                "[SL:HAMainRetriever]");
        this.source = source;
        imagesRetriever = new MainImagesRetriever(context);
    }

    @Override
    protected InformerCache.Factory<MainInformersResponse> getCacheFactory() {
        return cacheFactory;
    }

    @Override
    protected String getMergeKey() {
        return "HomeApiRetriever";
    }

    @Override
    protected InformersSource getSource() {
        return source;
    }

    @Override
    protected CombinableInformersAdapter getCombinableAdapter() {
        final JsonAdapter<MainInformersResponse> adapter = getAdapter();
        // Removes one wrapper layer; the cast throws ClassCastException if the remaining adapter
        // is not combinable.
        return (CombinableInformersAdapter) (adapter instanceof WrapperInformersAdapter
                ? ((WrapperInformersAdapter) adapter).getWrappedAdapter() : adapter);
    }

    @Override
    protected Map<String, InformerDataFactory> getDataFactories() {
        // A new map is built on each call, keyed by informer id, with capacity taken from the size
        // of INFORMER_NAMES.
        final Map<String, InformerDataFactory> result = new ArrayMap<>(MainInformers.INFORMER_NAMES.size());
        result.put("weather", new WeatherInformerDataFactory());
        result.put("traffic", new TrafficInformerDataFactory());
        result.put("currency", new CurrencyInformerDataFactory());
        return result;
    }

    @Override
    public Map<String, InformerData> createInformerData(final MainInformersResponse response, final Set<String> names) {
        // For each requested name that has a factory, the factory is cloned with the whole
        // response, then fed that informer's part. Names without a factory are left out, and names
        // whose part is missing map to null.
        final Map<String, InformerDataFactory> dataFactories = getDataFactories();

        final Map<String, InformerData> result = new ArrayMap<>(names.size());
        for (final String informerId: names) {
            // Every factory from getDataFactories must implement InformerDataFactoryCloneable, or
            // this cast throws.
            final InformerDataFactoryCloneable factoryCloneable = (InformerDataFactoryCloneable) dataFactories.get(informerId);

            if (factoryCloneable != null) {
                final InformerDataFactory factory = factoryCloneable.cloneWith(response);
                final InformerResponse informerResponse = (InformerResponse) response.getInformerResponse(informerId);
                final InformerData informerData = (informerResponse != null) ? factory.createData(informerResponse) : null;
                result.put(informerId, informerData);
            }
        }
        return result;
    }

    @Override
    protected BaseImagesRetriever<MainInformersResponse, FileCache> getBlobsRetriever() {
        return imagesRetriever;
    }

    @Override
    protected long getExpireTime(final Context context, final MainInformersResponse response, final String informerId) {
        // A null response gets Long.MAX_VALUE; otherwise the TTL the response gives for that
        // informer is used.
        if (response == null) {
            return Long.MAX_VALUE;
        } else {
            return response.getResponseTtl(informerId);
        }
    }

    @Override
    protected void cacheImages(final Context context, final MainInformersResponse response) {
        // A RuntimeException while caching images is swallowed, so an image failure never reaches
        // the caller of cacheImages.
        try {
            getBlobsRetriever().retrieveImages(context, response);
        } catch (final RuntimeException ignored) {
        }
    }

    @Override
    protected MainInformersResponse fetchData(final Context context,
                                              final Collection<String> informerNames,
                                              final JsonAdapter<MainInformersResponse> adapter) {
        // A fresh request is built on each fetch from the current adapter and the requested names,
        // then run by the base fetch.
        return fetch(source.createRequest(adapter, informerNames));
    }

}
