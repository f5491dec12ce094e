/*
 * Static LRU cache created when the class loads and shared by every user, with room for 500
 * entries before the least recently used ones are evicted.
 */
package suggest.provider;

import androidx.collection.LruCache;

public abstract class SuggestCacheHolder {
    public static final LruCache cache = new LruCache(500);
}
