package lazylist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** rememberLazyListState for callers that hold the composer. */
object ListStates {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberListState(index: Int, offset: Int, composer: Composer, changed: Int): LazyListState {
        val remember: @Composable () -> LazyListState = { rememberLazyListState(index, offset) }
        return (remember as (Composer, Int) -> LazyListState).invoke(composer, 0)
    }
}
