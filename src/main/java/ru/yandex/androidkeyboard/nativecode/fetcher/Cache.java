/*
 * A size-bounded LRU map whose entries also expire. put stamps each value with the current
 * wall-clock time, and get returns it only while it is younger than livingTime, dropping stale
 * entries when they are read.
 */
package ru.yandex.androidkeyboard.nativecode.fetcher;

import android.util.LruCache;

public class Cache<K, V> {

    private final LruCache<K, Value<V>> cache;
    private final long livingTime;

    public Cache(int size, long livingTime) {
        cache = new LruCache<>(size);
        this.livingTime = livingTime;
    }

    /**
     * An entry aged exactly livingTime or more is removed and reported as a miss. For example,
     * with 43,200,000 ms, a read 43,200,000 ms after put returns null. Stored null data also comes
     * back as null.
     */
    public final V get(K key) {
        long now = System.currentTimeMillis();
        synchronized (cache) {
            Value<V> value = cache.get(key);
            if (value == null) {
                return null;
            }
            long diff = now - value.timestamp;
            if (diff < livingTime) {
                return value.data;
            } else {
                cache.remove(key);
            }
        }
        return null;
    }

    public void put(K key, V data) {
        cache.put(key, new Value<>(data, System.currentTimeMillis()));
    }

    private static class Value<T> {

        T data;
        long timestamp;

        Value(T data, long timestamp) {
            this.data = data;
            this.timestamp = timestamp;
        }
    }
}
