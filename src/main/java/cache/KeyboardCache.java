package cache;

import androidx.collection.LruCache;

/**
 * The keyboard switcher's cache of built keyboards, kept to the given number of entries (least
 * recently used dropped first), as ClipCache is for clips.
 */
public final class KeyboardCache extends LruCache<Object, Object> {
    public KeyboardCache(int maxSize) {
        super(maxSize);
    }
}
