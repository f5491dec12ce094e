@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package slots

import androidx.compose.foundation.lazy.layout.ContentCacheEntry
import androidx.compose.foundation.lazy.layout.LazyItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import app.compose.composed

/**
 * The composable content of one cached lazy item (kind 6, the one kind the item content factory
 * builds): the item at its current index, found again by key when the items moved, with its saved
 * state kept under its key; leaving composition drops the entry's content.
 */
class CacheLambda(
    @JvmField val kind: Int,
    @JvmField val factory: LazyItemContentFactory,
    @JvmField val entry: ContentCacheEntry,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        composed(composer) {
            val itemProvider = factory.itemProviderSupplier.invoke() as LazyLayoutItemProvider
            var index = entry.index
            if (index >= itemProvider.itemCount || itemProvider.getKey(index) != entry.key) {
                index = itemProvider.getIndex(entry.key)
                if (index != -1) entry.index = index
            }
            if (index != -1) {
                factory.saveableStateHolder.SaveableStateProvider(entry.key) {
                    itemProvider.Item(index, entry.key)
                }
            }
            DisposableEffect(entry.key) {
                onDispose { entry.content = null }
            }
        }
    }
}
