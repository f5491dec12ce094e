package lazylist

/** A lazy list's scroll state (Compose's LazyListState). */
typealias ListScrollState = androidx.compose.foundation.lazy.LazyListState
