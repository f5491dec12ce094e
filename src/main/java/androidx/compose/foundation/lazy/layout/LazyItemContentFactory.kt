/*
 * Caches one composable content lambda per item key so the lazy layout can hand back the same
 * object for an unchanged item. getOrCreateContent keeps a ContentCacheEntry per key in
 * contentCache and replaces it when the item's index or content type changes. It builds the
 * wrapping ComposableLambda lazily and stores it on the entry. getContentType answers from that
 * cache first and otherwise asks the current item provider, so it also works for keys that have no
 * entry yet.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package androidx.compose.foundation.lazy.layout

import collection.ObjectMap
import composable.ComposableLambda
import items.ItemProvider
import items.keyIndexMap
import app.layout.ItemProviderSupplier
import saveable.SaveableStateHolder
import slots.CacheLambda

class LazyItemContentFactory(
    @JvmField val saveableStateHolder: SaveableStateHolder,
    @JvmField val itemProviderSupplier: ItemProviderSupplier
) {

    @JvmField
    val contentCache = ObjectMap<Any?, ContentCacheEntry>()

    fun getOrCreateContent(index: Int, key: Any, contentType: Any?): Function2<*, *, *> {
        val cache = contentCache
        val currentCache = cache.get(key)
        var content: ComposableLambda?
        if (currentCache != null && currentCache.index == index && currentCache.contentType == contentType) {
            content = currentCache.content
            // The lambda is stored back on the entry, so later calls with the same key, index and
            // type return the same object.
            if (content == null) {
                val body = CacheLambda(6, currentCache.factory, currentCache)
                content = ComposableLambda(1403994769, body, true)
                currentCache.content = content
            }
        } else {
            val entry = ContentCacheEntry(this, index, key, contentType)
            cache.put(key, entry)
            content = entry.content
            if (content == null) {
                val body = CacheLambda(6, this, entry)
                content = ComposableLambda(1403994769, body, true)
                entry.content = content
            }
        }
        return content
    }

    fun getContentType(key: Any?): Any? {
        // A null key has no type. A cached entry's type wins. Otherwise the key is looked up in
        // the provider's key-to-index map, where -1 means the key is absent and null is returned.
        if (key == null) return null
        var contentType: Any? = null
        contentCache.get(key)?.let {
            contentType = it.contentType
        } ?: run {
            val itemProvider = itemProviderSupplier.invoke() as ItemProvider
            val index = itemProvider.keyIndexMap.getIndex(key)
            if (index != -1) {
                contentType = itemProvider.getContentType(index)
            }
        }
        return contentType
    }

}
