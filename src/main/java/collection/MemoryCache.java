package collection;

import androidx.collection.LruCache;

/** The size-bounded least-recently-used cache (androidx.collection.LruCache) under the name its Java users import. */
public class MemoryCache extends LruCache<Object, Object> {
    public MemoryCache(int maxSize) {
        super(maxSize);
    }
}
