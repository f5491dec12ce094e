package com.yandex.passport.data.network.core

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.composed

/**
 * Compose calls merged under this shrunk name, in the compiled form the account screens call them
 * (the composer passed in): the foundation's scroll state and vertical scrolling.
 */
object s_2 {
    /** rememberScrollState(0). */
    @JvmStatic
    fun h0(composer: Composer): ScrollState = composed(composer) { rememberScrollState(0) }

    /** [modifier].verticalScroll([state], [enabled]). */
    @JvmStatic
    fun i0(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)
}
