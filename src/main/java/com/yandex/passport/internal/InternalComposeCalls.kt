@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.yandex.passport.internal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The Compose values that InternalUtils passes in their JVM forms: text sizes as packed TextUnits,
// padding values from plain dp floats with the library's mask of the sides left at their defaults.

/** size sp, packed as the JVM passes a TextUnit. */
internal fun sp(size: Int): Long = size.sp.packedValue

/** PaddingValues(start, top, end, bottom) in dp; a set bit n of defaults leaves side n at 0. */
internal fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): PaddingValues =
    PaddingValues(
        if (defaults and 1 != 0) 0.dp else start.dp,
        if (defaults and 2 != 0) 0.dp else top.dp,
        if (defaults and 4 != 0) 0.dp else end.dp,
        if (defaults and 8 != 0) 0.dp else bottom.dp,
    )
