/*
 * Stores one response object of type T together with a last-updated time, and Factory builds a
 * cache from a JSON adapter and a JSON cache.
 */
package ru.yandex.searchlib.informers;

import java.io.IOException;

import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.json.JsonAdapter;

public interface InformerCache<T> {
    long getLastUpdated();

    void setLastUpdated(long time);

    boolean save(T data) throws IOException;

    boolean clear();

    T get() throws IOException;
    
    interface Factory<R> {
        InformerCache<R> create(final JsonAdapter<R> adapter, final JsonCache jsonCache);
    }
}
