/*
 * A BoundedCache whose removal and sizing behavior depends on kind. Kind 0, built from an ArraySet
 * with capacity 3, maps locale lists to dictionaries, tears down replaced dictionaries and drops
 * fully removed keys from the set. Kind 1 sizes entries by their own size field and copies each
 * removed entry into the callback's secondary cache.
 */
package app.spellcheck.ui;

import app.locale.LocaleList2;
import app.sync.ResultCallback;

import caching.BoundedCache;
import androidx.collection.ArraySet;

import coil.memory.MemoryCache;

import com.android.inputmethod.latin.spellcheck.YkAndroidSpellCheckerService;

import memory.CacheEntry;

import retention.SecondaryCache;

import suggest.provider.MainDictionary;

public final class ImageCacheCallbacks extends BoundedCache {

    public final int kind;

    public final Object target;

    public ImageCacheCallbacks(int maxSize, ResultCallback bitmapRefCounter) {
        super(maxSize);
        this.kind = 1;
        this.target = bitmapRefCounter;
    }

    public ImageCacheCallbacks(ArraySet callback) {
        super(3);
        this.kind = 0;
        this.target = callback;
    }

    @Override
    public final void onEntryRemoved(Object old, Object newLocale, Object key) {
        switch (kind) {
            case 0:
                LocaleList2 oldKey = (LocaleList2) old;
                final MainDictionary dictionary = (MainDictionary) newLocale;
                MainDictionary dictionary2 = (MainDictionary) key;
                // A replaced dictionary is released and destroyed
                if (dictionary != null && dictionary != dictionary2) {
                    dictionary.release();
                    dictionary.destroy();
                }

                // No replacement means the key left the cache, so it is also removed from the
                // shared ArraySet.
                if (oldKey != null && dictionary2 == null) {
                    ((ArraySet) target).remove(oldKey);
                    final int currentSize;
                    synchronized (lock) {
                        currentSize = size;
                    }
                    final int maxSize;
                    synchronized (lock) {
                        maxSize = this.maxSize;
                    }
                    if (currentSize >= maxSize) {
                        final int i = YkAndroidSpellCheckerService.logLevel;
                        oldKey.toString();
                        synchronized (lock) {
                        }
                        synchronized (lock) {
                        }
                    }
                }
                break;
            default:
                // For kind 1, the removed entry's value, attributes and size go to the secondary
                // cache whether it was evicted or replaced.
                MemoryCache.Key bitmapKey = (MemoryCache.Key) old;
                CacheEntry wrapper = (CacheEntry) newLocale;
                CacheEntry wrapper2 = (CacheEntry) key;
                ((SecondaryCache) ((ResultCallback) target).secondaryCache).put(bitmapKey, wrapper.value, wrapper.attributes, wrapper.size);
        }

    }

    @Override
    public int sizeOf(Object locale, Object dictionary) {
        switch (kind) {
            case 1:
                MemoryCache.Key key = (MemoryCache.Key) locale;
                CacheEntry value = (CacheEntry) dictionary;
                // Weighs each entry by its size field, so maxSize caps the summed sizes rather
                // than the entry count; for example, entries of 40 and 70 use 110.
                return value.size;
            default:
                // Kind 0 keeps the base sizeOf.
                return super.sizeOf(locale, dictionary);
        }
    }

}
