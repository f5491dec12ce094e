/*
 * Wraps one lazy-list item's composable content as a two-argument Compose lambda. The constructor
 * used fixes kind, and invoke reads kind to pick the ItemContents call. Kind 0 passes an
 * ItemProvider and untyped content to Item. Kind 1 passes a LazyItemProvider and a
 * ComposableLambda to KeyedItem. Every field is set once, so each run replays the same item with
 * the same key, index and content.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composable.ComposableLambda
import items.ItemProvider
import kotlin.jvm.internal.Lambda

class ItemComposableLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * 0 for the ItemProvider constructor and 1 for the LazyItemProvider one; invoke treats any
     * value other than 0 like 1.
     */
    @JvmField val kind: Int
    @JvmField val target: Any?
    @JvmField val key: Any?
    @JvmField val index: Int
    @JvmField val content: Any?
    @JvmField val changedFlags: Int

    constructor(itemProvider: ItemProvider, key: Any?, index: Int, content: Any?, changedFlags: Int) : super(2) {
        kind = 0
        target = itemProvider
        this.key = key
        this.index = index
        this.content = content
        this.changedFlags = changedFlags
    }

    constructor(key: Any?, index: Int, provider: LazyItemProvider, content: ComposableLambda, changedFlags: Int) : super(2) {
        kind = 1
        this.key = key
        this.index = index
        target = provider
        this.content = content
        this.changedFlags = changedFlags
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The flags come from the value captured at construction, with bit 0 set, and are
                // then passed through updateChangedFlags.
                val flags = updateChangedFlags(changedFlags or 1)
                val content = this.content
                ItemContents.Item(target as ItemProvider, key, index, content, composer, flags)
            }
            else -> {
                val flags = updateChangedFlags(changedFlags or 1)
                val content = this.content as ComposableLambda
                ItemContents.KeyedItem(key, index, target as LazyItemProvider, content, composer, flags)
            }
        }
    }
}
