@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.yandex.passport.data.network.core

import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Library values that the core PassportUtils builds under other forms, under those forms.

/** RowScope.align(CenterVertically) on an empty modifier, as PassportUtils builds it (`VerticalAlignElement(0)`). */
internal fun centeredVertically(@Suppress("UNUSED_PARAMETER") unused: Int): Modifier = VerticalAlignElement(Alignment.CenterVertically)

/** The scroll layout of [state] (not reversed), as PassportUtils builds it (`ScrollingLayoutElement(state, isVertical)`). */
internal fun scrollingLayout(state: androidx.compose.foundation.ScrollState, isVertical: Boolean): Modifier =
    androidx.compose.foundation.ScrollingLayoutElement(state, false, isVertical)
