package com.yandex.passport.internal.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.composed
import androidx.compose.ui.graphics.painter.Painter

/** The Compose calls common.util PassportUtils makes in compiled form: painter is painterResource. */
object ComposeUtils {
    @JvmStatic
    fun painter(id: Int, changed: Int, composer: Composer): Painter = r_2.N(id, changed, composer)

    /**
     * The logout sheet's accounts row (common.util.PassportUtils.accountsGrid): a lazy row of [content]'s
     * cells in [modifier], [contentPadding] round them, placed by [arrangement]; [state] null = a remembered
     * one. [unused1] and [unused2] are slots the caller leaves null (vertical alignment, fling behaviour:
     * the row's defaults). Guess: the shrunk call's order is modifier, state, padding, arrangement, two
     * defaults, reverse layout, content.
     */
    @JvmStatic
    fun grid(
        modifier: Modifier, state: LazyListState?, contentPadding: PaddingValues, arrangement: Arrangement.Horizontal,
        unused1: Any?, unused2: Any?, reverseLayout: Boolean, content: (LazyListScope) -> Unit, composer: Composer, changed: Int,
    ) {
        composed(composer) {
            LazyRow(
                modifier, state ?: rememberLazyListState(), contentPadding, reverseLayout, arrangement,
                content = content,
            )
        }
    }
}
