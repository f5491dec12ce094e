@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.yandex.passport.common.util

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme

// material3's color scheme under the shrunk names the account hubs read it by: N_2.a is
// LocalColorScheme, and a ColorScheme's colors, packed as the hubs pass colors, by their letters.

internal object ColorSchemeLocal {
    val a get() = LocalColorScheme
}

internal val ColorScheme.a: Long get() = primary.value.toLong()
internal val ColorScheme.b: Long get() = onPrimary.value.toLong()
internal val ColorScheme.c: Long get() = primaryContainer.value.toLong()
internal val ColorScheme.d: Long get() = onPrimaryContainer.value.toLong()
internal val ColorScheme.h: Long get() = secondaryContainer.value.toLong()
internal val ColorScheme.i: Long get() = onSecondaryContainer.value.toLong()
internal val ColorScheme.q: Long get() = onSurface.value.toLong()
@get:JvmName("getColorA")
internal val ColorScheme.A: Long get() = outline.value.toLong()
@get:JvmName("getColorB")
internal val ColorScheme.B: Long get() = outlineVariant.value.toLong()
@get:JvmName("getColorF")
internal val ColorScheme.F: Long get() = surfaceContainerHigh.value.toLong()
@get:JvmName("getColorG")
internal val ColorScheme.G: Long get() = surfaceContainerHighest.value.toLong()
@get:JvmName("getColorH")
internal val ColorScheme.H: Long get() = surfaceContainerLow.value.toLong()
@get:JvmName("getColorJ")
internal val ColorScheme.J: Long get() = surfaceDim.value.toLong()

// material3 TabPosition's edges by the letters the hubs' tab indicator reads them by, in dp as floats.
internal val androidx.compose.material3.TabPosition.a: Float get() = left.value
internal val androidx.compose.material3.TabPosition.b: Float get() = width.value

// The roles the account hubs read a color scheme by (ColorPalette is material3's ColorScheme there).
internal val ColorScheme.textPrimary: Long get() = onSurface.value.toLong()
internal val ColorScheme.iconTint: Long get() = onSurfaceVariant.value.toLong()
internal val ColorScheme.buttonBackground: Long get() = surfaceContainerHigh.value.toLong()
internal val ColorScheme.accent: Long get() = primary.value.toLong()

/** A top app bar scroll behavior's nested scroll connection (`scrollBehavior.e`). */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal val androidx.compose.material3.TopAppBarScrollBehavior.e: androidx.compose.ui.input.nestedscroll.NestedScrollConnection
    get() = nestedScrollConnection
