@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package items

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

/** Compose's lazy layout item provider, under the name the lazy item content uses. */
typealias ItemProvider = LazyLayoutItemProvider

/** The provider's key to index lookup (LazyLayoutKeyIndexMap's getIndex is the provider's own). */
val LazyLayoutItemProvider.keyIndexMap: LazyLayoutItemProvider get() = this
