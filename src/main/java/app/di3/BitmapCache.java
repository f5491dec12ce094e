/*
 * Caches bitmaps by key in one static MemoryCache shared by all callers, and calls the loader only
 * on a miss.
 */
package app.di3;

import android.graphics.Bitmap;
import app.connectivity.TaskDispatcher;
import collection.MemoryCache;

public abstract class BitmapCache {
    public static final MemoryCache cache = new MemoryCache(5);

    public static final Bitmap getOrLoadBitmap(String urlKey, TaskDispatcher loader) {
        MemoryCache memoryCache = cache;
        Bitmap cached = (Bitmap) memoryCache.get(urlKey);
        if (cached != null) {
            return cached;
        }
        Bitmap loaded = (Bitmap) loader.invoke();
        // A null load is returned without being cached, so the next call for the same key runs the
        // loader again.
        if (loaded == null) {
            return null;
        }
        memoryCache.put(urlKey, loaded);
        return loaded;
    }
}
