package app.ui

/** foundation's ScrollScope (what a fling scrolls by) under the name the fling coroutines take it by. */
typealias ScrollConsumer = androidx.compose.foundation.gestures.ScrollScope
