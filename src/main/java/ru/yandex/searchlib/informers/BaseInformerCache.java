/*
 * Stores one response of type T as JSON in a JsonCache under a key each subclass supplies, and
 * exposes the entry's last-modified time as the informer's last update time. Writes and reads log
 * failures with the subclass's tag and then rethrow them, while clear logs a failure and reports
 * it as false. Saving null removes the entry instead of writing anything.
 */
package ru.yandex.searchlib.informers;

import java.io.IOException;

import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.json.JsonAdapter;
import ru.yandex.searchlib.util.Log;

public abstract class BaseInformerCache<T> implements InformerCache<T> {

    private final JsonAdapter<T> adapter;
    private final JsonCache cache;
    private final String logTag;

    protected BaseInformerCache(final JsonAdapter<T> adapter, final JsonCache cache,
            final String logTag) {
        this.adapter = adapter;
        this.cache = cache;
        this.logTag = logTag;
    }

    /**
     * Every method calls this anew, so it must return the same key each time for get to find what
     * save wrote.
     */
    abstract protected String getCacheKey();

    @Override
    public long getLastUpdated() {
        return cache.getLastModified(getCacheKey());
    }

    @Override
    public void setLastUpdated(long time) {
        // Lets callers mark stored data as fresh without rewriting it.
        cache.updateLastModified(getCacheKey(), time);
    }

    @Override
    public boolean save(T response) throws IOException {
        boolean ok = true;
        if (response != null) {
            final String cacheKey = getCacheKey();
            try {
                cache.write(cacheKey, response, adapter);
            } catch (IOException e) {
                Log.error(logTag, "Failed to store informer(s) in cache " + cacheKey, e);
                throw e;
            }
        } else {
            // For a null response the result is clear's outcome, so false means removal failed; a
            // completed write returns true.
            ok = clear();
        }
        return ok;
    }

    @Override
    public boolean clear() {
        final String cacheKey = getCacheKey();
        try {
            cache.remove(cacheKey);
        } catch (IOException e) {
            Log.error(logTag, "Failed to remove informer(s) from cache " + cacheKey, e);
            return false;
        }
        return true;
    }

    @Override
    public T get() throws IOException {
        final String cacheKey = getCacheKey();
        T cachedData;
        try {
            cachedData = cache.read(cacheKey, adapter);
        } catch (IOException e) {
            Log.error(logTag, "Failed to get informer(s) from cache " + cacheKey, e);
            throw e;
        }
        return cachedData;
    }
}
