package cache;

import androidx.collection.LruCache;

import app.cleanup.ClipboardEntry;

/**
 * The clipboard history in memory: entries keyed by their text, the least recently used dropped
 * once maxSize is exceeded.
 */
public final class ClipCache extends LruCache<String, ClipboardEntry> {
    public ClipCache(int maxSize) {
        super(maxSize);
    }
}
