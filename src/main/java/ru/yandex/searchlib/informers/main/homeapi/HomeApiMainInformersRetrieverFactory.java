/*
 * Wires a HomeApiMainInformersRetriever for each call of createRetriever. It first asks the source
 * factory for a MainInformersSource, passing it the ids, location and region providers, the
 * ClidManager and the config. Then it hands that source, a shared informer-id provider over
 * MainInformers.INFORMER_NAMES and the adapter factory to the retriever. The cache, request
 * executor factory and TimeMachine pass straight through.
 */
package ru.yandex.searchlib.informers.main.homeapi;

import android.content.Context;

import com.yandex.searchlib.network2.RequestExecutorFactory;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.IdsProvider;
import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.informers.InformerIdsProvider;
import ru.yandex.searchlib.informers.InformersConfig;
import ru.yandex.searchlib.informers.SimpleInformerIdsProvider;
import ru.yandex.searchlib.informers.TimeMachine;
import ru.yandex.searchlib.informers.main.MainInformers;
import ru.yandex.searchlib.informers.main.MainInformersResponse;
import ru.yandex.searchlib.informers.main.MainInformersRetrieverFactory;
import ru.yandex.searchlib.informers.main.MainInformersSource;
import ru.yandex.searchlib.informers.main.MainInformersSourceFactory;
import ru.yandex.searchlib.json.JsonAdapterFactory;
import ru.yandex.searchlib.region.RegionProvider;
import ru.yandex.searchlib.util.LocationProvider;

class HomeApiMainInformersRetrieverFactory implements MainInformersRetrieverFactory {

    /**
     * Static, so every retriever built by any instance of this factory shares one provider over
     * the fixed informer names.
     */
    private static final InformerIdsProvider informerIdsProvider
            = new SimpleInformerIdsProvider(MainInformers.INFORMER_NAMES);

    private final MainInformersSourceFactory sourceFactory;
    private final JsonAdapterFactory<MainInformersResponse> adapterFactory;

    HomeApiMainInformersRetrieverFactory(final MainInformersSourceFactory sourceFactory,
                                         final JsonAdapterFactory<MainInformersResponse> adapterFactory) {
        this.sourceFactory = sourceFactory;
        this.adapterFactory = adapterFactory;
    }

    @Override
    public HomeApiMainInformersRetriever createRetriever(final Context context,
                                                         final IdsProvider idsProvider,
                                                         final LocationProvider locationProvider,
                                                         final RegionProvider regionProvider,
                                                         final ClidManager clidManager,
                                                         final InformersConfig config,
                                                         final JsonCache cache,
                                                         final RequestExecutorFactory requestExecutorFactory,
                                                         final TimeMachine timeMachine) {
        // The ClidManager and the location and region providers reach only the source, not the
        // retriever.
        final MainInformersSource source = sourceFactory.createSource(
                context, idsProvider, locationProvider, regionProvider, clidManager, config);

        return new HomeApiMainInformersRetriever(
                context,
                informerIdsProvider,
                source,
                adapterFactory,
                cache,
                requestExecutorFactory,
                timeMachine);
    }

}
