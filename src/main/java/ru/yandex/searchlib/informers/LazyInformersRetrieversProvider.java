/*
 * Builds the informer retrievers on first use instead of at construction. The constructor only
 * stores its dependencies. The first call to getRetrievers or getRetriever runs
 * initializeRetrievers under a lock. It creates the main retriever and one retriever per
 * InformersProvider, and remembers the first one whose provider's ids include trend. It then
 * passes the list through the merger and drops most dependencies. Later calls read the stored
 * results without locking.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;

import com.yandex.searchlib.network2.RequestExecutorFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.IdsProvider;
import ru.yandex.searchlib.TrendConfig;
import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.informers.main.MainInformersRetrieverFactory;
import ru.yandex.searchlib.region.RegionProvider;
import ru.yandex.searchlib.util.LocationProvider;

class LazyInformersRetrieversProvider implements InformersRetrieversProvider {

    private final Object lock = new Object();
    /**
     * volatile, so the unlocked first check in ensureInitialized sees the flag together with the
     * fields written before it on another thread.
     */
    private volatile boolean initialized = false;
    private Context context;
    private MainInformersRetrieverFactory mainFactory;
    private IdsProvider idsProvider;
    private LocationProvider locationProvider;
    private RegionProvider regionProvider;
    private ClidManager clidManager;
    private InformersConfig config;
    private Collection<InformersProvider> providers;
    private JsonCache jsonCache;
    private RequestExecutorFactory executorFactory;
    private TimeMachine timeMachine;
    private InformersRetrieverMerger merger;
    private Collection<InformersRetriever> retrievers;
    /**
     * Retriever of the first provider whose ids contain trend; it stays null when no provider
     * declares trend.
     */
    private InformersRetriever trendRetriever;

    LazyInformersRetrieversProvider(Context context, MainInformersRetrieverFactory mainFactory,
                                    IdsProvider idsProvider, LocationProvider locationProvider,
                                    RegionProvider regionProvider, ClidManager clidManager,
                                    InformersConfig config, Collection<InformersProvider> informersProviders,
                                    JsonCache jsonCache, RequestExecutorFactory executorFactory,
                                    TimeMachine timeMachine, TrendConfig trendConfig,
                                    InformersRetrieverMerger merger) {
        this.context = context;
        this.mainFactory = mainFactory;
        this.idsProvider = idsProvider;
        this.locationProvider = locationProvider;
        this.regionProvider = regionProvider;
        this.clidManager = clidManager;
        this.config = config;
        this.providers = informersProviders;
        this.jsonCache = jsonCache;
        this.executorFactory = executorFactory;
        this.timeMachine = timeMachine;
        this.merger = merger;
    }

    private void ensureInitialized() {
        if (!initialized) {
            synchronized (lock) {
                // Checked again inside the lock so that threads racing on first use build the
                // retrievers only once. The flag is set only after initializeRetrievers returns,
                // so if that throws, a later call runs it again.
                if (!initialized) {
                    initializeRetrievers();
                    initialized = true;
                }
            }
        }
    }

    private void initializeRetrievers() {
        Collection<InformersRetriever> retrievers = new ArrayList<>(providers.size() + 2);
        // The main retriever is always first, followed by the provider retrievers in the
        // providers' iteration order.
        retrievers.add(mainFactory.createRetriever(
                context, idsProvider, locationProvider, regionProvider,
                clidManager,  config, jsonCache, executorFactory, timeMachine));

        for (InformersProvider provider : providers) {
            InformersRetriever retriever = provider
                    .createRetriever(context, idsProvider, locationProvider, regionProvider,
                                    config, jsonCache,executorFactory, timeMachine);
            retrievers.add(retriever);
            // The null check keeps the first match when several providers declare the trend id.
            if (provider.getIdsProvider().getInformerIds().contains("trend") &&
                    trendRetriever == null) {
                trendRetriever = retriever;
            }
        }

        // With no merger, this.retrievers stays null and getRetrievers returns an empty list.
        if (merger != null) {
            this.retrievers = merger.merge(context, retrievers);
        }

        // Called only after merge, because merge still uses the context that this clears.
        releaseDependencies();
    }

    // Drops references that are no longer needed once the retrievers are created
    private void releaseDependencies() {
        context = null;
        mainFactory = null;
        idsProvider = null;
        locationProvider = null;
        clidManager = null;
        config = null;
        providers = null;
        jsonCache = null;
        executorFactory = null;
        timeMachine = null;
    }

    @Override
    public Collection<InformersRetriever> getRetrievers() {
        ensureInitialized();
        // Returns an empty list instead of null, so callers can iterate without a check.
        return retrievers != null ? retrievers : Collections.<InformersRetriever>emptyList();
    }

    @Override
    public InformersRetriever getRetriever() {
        ensureInitialized();
        // Can be null when no provider declared trend.
        return trendRetriever;
    }

}
