package cache;

import android.graphics.Bitmap;

import java.util.Map;

import app.bitmap.BitmapWithExtras;
import coil.memory.MemoryCache;

/**
 * The image loader's in-memory bitmap cache as MultiAdapter's image cache serves it: v reads an
 * entry, d stores a bitmap with its extras, c clears it, b trims it to a memory level.
 */
public interface MemoryCacheSink {
    BitmapWithExtras v(MemoryCache.Key key);

    void d(MemoryCache.Key key, Bitmap bitmap, Map extras);

    void c();

    void b(int level);
}
