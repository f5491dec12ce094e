package com.yandex.passport.internal.util

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.composed

/**
 * foundation's LazyColumn and LazyRow in the compiled form the account hubs call them in: the
 * parameters (reverseLayout left out, it is always its default), then the composer, the changed
 * flags and the mask of the parameters left at their defaults (bit n = the library's parameter n:
 * 0 modifier, 1 state, 2 contentPadding, 3 reverseLayout, 4 arrangement, 5 alignment,
 * 6 flingBehavior, 7 userScrollEnabled, 8 overscrollEffect, which is always its default).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object ComposeLists {
    private fun Int.keepsDefault(position: Int) = this and (1 shl position) != 0

    @JvmStatic
    fun lazyColumn(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        overscrollEffect: Any?,
        content: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composed(composer) {
            LazyColumn(
                modifier = if (defaults.keepsDefault(0) || modifier == null) Modifier else modifier,
                state = if (defaults.keepsDefault(1) || state == null) rememberLazyListState() else state,
                contentPadding = if (defaults.keepsDefault(2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                verticalArrangement = if (defaults.keepsDefault(4) || verticalArrangement == null) Arrangement.Top else verticalArrangement,
                horizontalAlignment = if (defaults.keepsDefault(5) || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
                flingBehavior = if (defaults.keepsDefault(6) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = if (defaults.keepsDefault(7)) true else userScrollEnabled,
                content = content as LazyListScope.() -> Unit,
            )
        }
    }

    /** The same LazyColumn under the other name InternalUtils calls it by. */
    @JvmStatic
    fun lazyList(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        overscrollEffect: Any?,
        content: (androidx.compose.foundation.lazy.LazyListScope) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = lazyColumn(
        modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
        overscrollEffect, @Suppress("UNCHECKED_CAST") (content as (Any?) -> Unit), composer, changed, defaults,
    )

    @JvmStatic
    fun lazyRow(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        horizontalArrangement: Arrangement.Horizontal?,
        verticalAlignment: Alignment.Vertical?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        overscrollEffect: Any?,
        content: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composed(composer) {
            LazyRow(
                modifier = if (defaults.keepsDefault(0) || modifier == null) Modifier else modifier,
                state = if (defaults.keepsDefault(1) || state == null) rememberLazyListState() else state,
                contentPadding = if (defaults.keepsDefault(2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                horizontalArrangement = if (defaults.keepsDefault(4) || horizontalArrangement == null) Arrangement.Start else horizontalArrangement,
                verticalAlignment = if (defaults.keepsDefault(5) || verticalAlignment == null) Alignment.Top else verticalAlignment,
                flingBehavior = if (defaults.keepsDefault(6) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = if (defaults.keepsDefault(7)) true else userScrollEnabled,
                content = content as LazyListScope.() -> Unit,
            )
        }
    }

    /** rememberLazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset) under the shrunk name a (F.F_2.a). */
    @JvmStatic
    fun a(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int, composer: Composer, defaults: Int): LazyListState =
        composed(composer) {
            rememberLazyListState(
                if (defaults.keepsDefault(0)) 0 else firstVisibleItemIndex,
                if (defaults.keepsDefault(1)) 0 else firstVisibleItemScrollOffset,
            )
        }
}
