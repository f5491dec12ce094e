package com.yandex.passport.internal.util

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** LazyColumn for Java callers that hold the composer (ResultUtils.LazyItems). */
object LazyListBridge {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun lazyColumn(modifier: Modifier?, state: LazyListState, contentPadding: PaddingValues, content: Function1<*, *>, composer: Composer) {
        val column: @Composable () -> Unit = {
            LazyColumn(modifier ?: Modifier, state, contentPadding, content = content as LazyListScope.() -> Unit)
        }
        (column as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
