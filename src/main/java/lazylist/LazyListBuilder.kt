package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** A lazy list being built (the settings lists' content): the LazyListScope its items go into. */
class LazyListBuilder(@JvmField val scope: LazyListScope) {
    companion object {
        /**
         * Adds one item under [key] and [contentType] whose content is [content] (a composable lambda
         * of the item's scope), in the compiled form with its defaults mask (LazyListScope.item).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun item(builder: LazyListBuilder, key: Any?, contentType: Any?, content: Any, defaults: Int) {
            builder.scope.item(key, contentType, app.flags.uncheckedCast<@Composable LazyItemScope.() -> Unit>(content))
        }
    }
}
