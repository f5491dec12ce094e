/*
 * Core of informer retrieval: keeps the last response of type R in an InformerCache, narrows
 * requested informer ids to those the InformerIdsProvider knows, and turns a response into per-id
 * InformerData through filterData. fetch answers only from the cache and drops ids whose expiry
 * has passed. loadCached asks fetchData for a fresh response, saves it and returns its data,
 * falling back to valid cached data when the fetch gives null. Refresh intervals come from the
 * smallest TTL among matching data, adjusted by the TimeMachine, and Long.MAX_VALUE means no limit
 * throughout.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.json.JsonAdapter;
import ru.yandex.searchlib.json.JsonAdapterFactory;
import ru.yandex.searchlib.json.TypedJsonAdapter;
import ru.yandex.searchlib.util.CollectionUtils;

public abstract class BaseInformersRetriever<R> implements InformersRetriever {

    private final InformerIdsProvider idsProvider;
    private final JsonAdapterFactory<R> adapterFactory;
    private final TimeMachine timeMachine;
    /**
     * Created once in the constructor but always read through getCache, so a subclass overriding
     * getCache changes every cache access here.
     */
    private InformerCache<R> cache;
    private JsonCache jsonCache;

    protected BaseInformersRetriever(
            final InformerIdsProvider idsProvider,
            final JsonAdapterFactory<R> adapterFactory,
            final JsonCache jsonCache,
            final TimeMachine timeMachine,
            final InformerCache.Factory<R> cacheFactory) {
        this.idsProvider = idsProvider;
        this.adapterFactory = adapterFactory;
        this.timeMachine = timeMachine;
        // The cache gets its own adapter from the factory; loadCached creates another for each
        // fetch.
        this.cache = cacheFactory.create(adapterFactory.create(), jsonCache);
        this.jsonCache = jsonCache;
    }

    @Override
    public long getLastUpdateTime(final Context context) {
        return getCache().getLastUpdated();
    }

    /**
     * @param ids   informer ids
     * @return informer data requested for the ids specified, or valid cached data if the request
     *      gave nothing, or null
     */
    @Override
    public Map<String, InformerData> loadCached(final Context context, final Collection<String> ids) {
        final TypedJsonAdapter<R> adapter = getAdapterFactory().create();
        return fetchInformers(context, ids, idsProvider, adapter);
    }

    @Override
    public InformerIdsProvider getIdsProvider() {
        return idsProvider;
    }

    @Override
    public long getRefreshInterval(final Context context, final Map<String, InformerData> informersData) {
        // No data means nothing to refresh, hence no limit.
        if (informersData == null) {
            return Long.MAX_VALUE;
        }

        // Only ids the provider knows count: data for ids a and b with provider ids {a} uses only
        // a's TTL.
        final Set<String> intersectedIds = filterIds(informersData.keySet());
        if (CollectionUtils.isNullOrEmpty(intersectedIds)) {
            return Long.MAX_VALUE;
        }

        final long ttl = computeMinTtl(context, informersData, intersectedIds);

        // The Long.MAX_VALUE sentinel is passed through unadjusted so the TimeMachine never shifts
        // "no limit".
        if (ttl != Long.MAX_VALUE) {
            return timeMachine.adjust(ttl);
        } else {
            return Long.MAX_VALUE;
        }
    }

    /**
     * @param ids   to filter informers of
     * @return the refresh interval of the cached data for the ids known to this retriever,
     *         or {@link Long#MAX_VALUE} if there is none
     */
    @Override
    public long getRequestInterval(final Context context, final Collection<String> ids) {
        final Set<String> intersectedIds = filterIds(ids);
        if (CollectionUtils.isNullOrEmpty(intersectedIds)) {
            return Long.MAX_VALUE;
        }

        // Read failures are routed to onError and treated as an empty cache.
        final R cached = readCache();
        Map<String, InformerData> cachedInformers;
        if (cached == null) {
            cachedInformers = null;
        } else {
            cachedInformers = filterData(cached, intersectedIds);
            // Empty filtered data is turned into null, which getRefreshInterval answers with
            // Long.MAX_VALUE.
            if (cachedInformers == null || cachedInformers.isEmpty()) {
                cachedInformers = null;
            }
        }

        return getRefreshInterval(context, cachedInformers);

    }

    protected long computeMinTtl(final Context context, final Map<String, InformerData> informersData, final Set<String> filteredIds) {
        // Data that are not TtlProvider add nothing; release runs in finally so it happens even if
        // getTtl or a provider throws.
        final TtlHelper ttlHelper = TtlHelper.obtain();
        try {
            for (final String informerId : filteredIds) {
                final InformerData data = informersData.get(informerId);
                if (data instanceof TtlProvider) {
                    ttlHelper.addProvider((TtlProvider) data);
                }
            }
            return ttlHelper.getTtl();
        } finally {
            ttlHelper.release();
        }
    }

    /**
     * Same sentinel rule as getRefreshInterval: Long.MAX_VALUE means never expires and is not
     * adjusted.
     */
    public long getExpiryTime(final Context context, final R response, final String informerId) {
        final long rawExpiryTime = getRawExpiryTime(context, response, informerId);
        if (rawExpiryTime != Long.MAX_VALUE) {
            return timeMachine.adjust(rawExpiryTime);
        } else {
            return Long.MAX_VALUE;
        }
    }

    protected abstract long getRawExpiryTime(Context context, R response, String informerId);

    @Override
    public void reset() {
        getCache().clear();
    }

    /**
     * @param context application context
     * @param ids   informer ids
     * @return informer data corresponding to the ids specified or null if data is not ready
     *      (empty maps are never returned)
     */
    @Override
    public Map<String, InformerData> fetch(final Context context, final Collection<String> ids) {
        return loadInformersFromProvider(context, ids, idsProvider);
    }

    protected Map<String, InformerData> loadInformersFromProvider(final Context context, final Collection<String> ids, final InformerIdsProvider provider) {
        // No matching ids returns null without reading the cache.
        final Set<String> intersectedIds = intersectIds(ids, provider);
        if (CollectionUtils.isNullOrEmpty(intersectedIds)) {
            return null;
        }

        return getValidData(context, intersectedIds);
    }

    /**
     * @param ids   informer ids
     * @return the given ids known to the ids provider, or {@code null} if no ids are given
     */
    protected Set<String> filterIds(final Collection<String> ids) {
        return intersectIds(ids, idsProvider);
    }

    protected Set<String> intersectIds(final Collection<String> ids, final InformerIdsProvider idsProvider) {
        // ids must be non-null; an empty collection gives null rather than an empty set, and
        // callers test for both with isNullOrEmpty.
        if (ids.isEmpty()) {
            return null;
        }

        // Works on a copy so the caller's collection is untouched; for example, {a, b, c} with
        // provider ids {b, c, d} gives {b, c}.
        final Set<String> intersectedIds = new HashSet<>(ids);
        intersectedIds.retainAll(idsProvider.getIds());

        return intersectedIds;
    }

    protected abstract Map<String, InformerData> filterData(R response, Set<String> ids);

    /**
     * @return informer data corresponding to this response and ids specified,
     * following cache validity logic. Returns {@code null} if there is no such data
     * available (due to either absence of cache or ids mismatch)
     */
    protected Map<String, InformerData> getValidData(Context context, Set<String> ids) {
        final R cachedResponse = readCache();
        if (cachedResponse == null) {
            return null;
        }

        Map<String, InformerData> offlineData = filterData(cachedResponse, ids);

        if (!CollectionUtils.isNullOrEmptyMap(offlineData)) {
            final Set<String> allowedInformerIds = idsProvider.getIds();

            Set<String> expiredIds = null;
            final long lastUpdated = getCache().getLastUpdated();
            // With no recorded update, every id the provider allows counts as expired, so cached
            // data for them is dropped.
            if (lastUpdated == 0) { // never updated
                expiredIds = new HashSet<>(allowedInformerIds);
            } else {
                for (final String id : allowedInformerIds) {
                    final long expiryTime = getExpiryTime(context, cachedResponse, id);
                    // Expiry counts from the last update: lastUpdated 1000, expiryTime 500 and now
                    // 1600 means expired. Expiry is computed for every allowed id, not only the
                    // requested ones.
                    final boolean expired = expiryTime != Long.MAX_VALUE && System.currentTimeMillis() > lastUpdated + expiryTime;
                    if (expired) {
                        if (expiredIds == null) {
                            expiredIds = new HashSet<>(allowedInformerIds.size());
                        }
                        expiredIds.add(id);
                    }

                }
            }

            // The map from filterData is copied before removal so that it is never modified; the
            // copy is made only when an expired id is actually present.
            if (expiredIds != null && !Collections.disjoint(expiredIds, offlineData.keySet())) {
                // ids intersect, clearing
                offlineData = new HashMap<>(offlineData);
                offlineData.keySet().removeAll(expiredIds);
            }

            if (!offlineData.isEmpty()) {
                // return valid offline data
                return offlineData;

            }
        }
        // Returns null, never an empty map, when nothing valid remains.
        return null;
    }

    protected JsonAdapter<R> getAdapter() {
        return adapterFactory.create();
    }

    protected JsonAdapterFactory<R> getAdapterFactory() {
        return adapterFactory;
    }

    protected JsonCache getJsonCache() {
        return jsonCache;
    }

    protected TimeMachine getTimeMachine() {
        return timeMachine;
    }

    /**
     * Stamps the cache with wall-clock time; getValidData measures expiry from this value.
     */
    protected void updateCacheTime() {
        getCache().setLastUpdated(System.currentTimeMillis());
    }

    /**
     * Catches any Throwable, not only IOException, and reports it as "no cache".
     */
    private R readCache() {
        try {
            return getCache().get();
        } catch (Throwable problem) {
            onError(problem);
        }
        return null;
    }

    /**
     * By default errors are ignored; subclasses may override this to log or report them.
     */
    protected void onError(Throwable problem) {
    }

    /**
     * Only an IOException is passed to onError here; other exceptions propagate to the caller.
     */
    protected void saveToCache(R response) {
        try {
            getCache().save(response);
        } catch (IOException problem) {
            onError(problem);
        }
    }

    protected Map<String, InformerData> fetchInformers(
        final Context context,
        final Collection<String> ids,
        final InformerIdsProvider provider,
        final JsonAdapter<R> adapter) {
        final Set<String> intersectedIds = intersectIds(ids, provider);
        if (CollectionUtils.isNullOrEmpty(intersectedIds)) {
            return null;
        }

        return fetchAndStore(context, intersectedIds, adapter);
    }

    /**
     * On a null fetch result this falls back to the cache. On success it saves, runs onDataLoaded,
     * then filters the fresh response itself, so data is returned even when saving failed.
     */
    protected Map<String, InformerData> fetchAndStore(Context context, Set<String> ids, JsonAdapter<R> adapter) {
        R response = fetchData(context, ids, adapter);
        if (response == null) {
            return getValidData(context, ids);
        } else {
            saveToCache(response);
            onDataLoaded(context, response);
            return filterData(response, ids);
        }
    }

    /**
     * @param ids informer ids to fetch
     * @return fetched data for the specified ids or {@code null} otherwise
     */
    protected abstract R fetchData(
            Context context,
            Collection<String> ids,
            JsonAdapter<R> jsonAdapter);

    protected InformerCache<R> getCache() {
        return cache;
    }

    /**
     * Hook run after each successful fetch and save, before the data is filtered.
     */
    protected void onDataLoaded(Context context, R response) {

    }
}
