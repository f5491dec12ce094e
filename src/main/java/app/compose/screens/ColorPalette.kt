@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("ColorPalette")

package app.compose.screens

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

// "ColorPalette" is material3's ColorScheme. Java can't call its colour getters (their names are
// mangled), so the colours are read here by their material3 role names, packed as callers pass
// colours (the Color's bits as a long): ColorPalette.onSurface(scheme).
fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()
fun onPrimary(scheme: ColorScheme): Long = scheme.onPrimary.value.toLong()
fun primaryContainer(scheme: ColorScheme): Long = scheme.primaryContainer.value.toLong()
fun onPrimaryContainer(scheme: ColorScheme): Long = scheme.onPrimaryContainer.value.toLong()
fun inversePrimary(scheme: ColorScheme): Long = scheme.inversePrimary.value.toLong()
fun secondary(scheme: ColorScheme): Long = scheme.secondary.value.toLong()
fun onSecondary(scheme: ColorScheme): Long = scheme.onSecondary.value.toLong()
fun secondaryContainer(scheme: ColorScheme): Long = scheme.secondaryContainer.value.toLong()
fun onSecondaryContainer(scheme: ColorScheme): Long = scheme.onSecondaryContainer.value.toLong()
fun tertiary(scheme: ColorScheme): Long = scheme.tertiary.value.toLong()
fun onTertiary(scheme: ColorScheme): Long = scheme.onTertiary.value.toLong()
fun tertiaryContainer(scheme: ColorScheme): Long = scheme.tertiaryContainer.value.toLong()
fun onTertiaryContainer(scheme: ColorScheme): Long = scheme.onTertiaryContainer.value.toLong()
fun background(scheme: ColorScheme): Long = scheme.background.value.toLong()
fun onBackground(scheme: ColorScheme): Long = scheme.onBackground.value.toLong()
fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()
fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()
fun surfaceVariant(scheme: ColorScheme): Long = scheme.surfaceVariant.value.toLong()
fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()
fun surfaceTint(scheme: ColorScheme): Long = scheme.surfaceTint.value.toLong()
fun inverseSurface(scheme: ColorScheme): Long = scheme.inverseSurface.value.toLong()
fun inverseOnSurface(scheme: ColorScheme): Long = scheme.inverseOnSurface.value.toLong()
fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()
fun onError(scheme: ColorScheme): Long = scheme.onError.value.toLong()
fun errorContainer(scheme: ColorScheme): Long = scheme.errorContainer.value.toLong()
fun onErrorContainer(scheme: ColorScheme): Long = scheme.onErrorContainer.value.toLong()
fun outline(scheme: ColorScheme): Long = scheme.outline.value.toLong()
fun outlineVariant(scheme: ColorScheme): Long = scheme.outlineVariant.value.toLong()
fun scrim(scheme: ColorScheme): Long = scheme.scrim.value.toLong()
fun surfaceBright(scheme: ColorScheme): Long = scheme.surfaceBright.value.toLong()
fun surfaceContainer(scheme: ColorScheme): Long = scheme.surfaceContainer.value.toLong()
fun surfaceContainerHigh(scheme: ColorScheme): Long = scheme.surfaceContainerHigh.value.toLong()
fun surfaceContainerHighest(scheme: ColorScheme): Long = scheme.surfaceContainerHighest.value.toLong()
fun surfaceContainerLow(scheme: ColorScheme): Long = scheme.surfaceContainerLow.value.toLong()
fun surfaceContainerLowest(scheme: ColorScheme): Long = scheme.surfaceContainerLowest.value.toLong()
fun surfaceDim(scheme: ColorScheme): Long = scheme.surfaceDim.value.toLong()

// ColorPaletteLocal is material3's ColorSchemeKt: the LocalColorScheme under the names its callers
// use, the light/dark scheme builders and contentColorFor.
class ColorPaletteLocal private constructor() {
    companion object {
        @JvmField val LocalColorPalette: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
        @JvmField val current: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
        @JvmField val Value: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
        @JvmField val LOCAL: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
        @JvmField val local: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
        @JvmField val KEY: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
        @JvmField val key: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
        @JvmField val INSTANCE: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme

        /**
         * The scheme's colour for a colour-role token (material3's ColorSchemeKeyTokens, as the enum's value:
         * ordinal + 1, e.g. 26 primary, 19 on-surface-variant, 18 on-surface), packed; the fixed roles and
         * unknown tokens give the unspecified colour.
         */
        @JvmStatic
        fun colorFor(scheme: ColorScheme, token: Int): Long {
            val color = when (token) {
                1 -> scheme.background
                2 -> scheme.error
                3 -> scheme.errorContainer
                4 -> scheme.inverseOnSurface
                5 -> scheme.inversePrimary
                6 -> scheme.inverseSurface
                7 -> scheme.onBackground
                8 -> scheme.onError
                9 -> scheme.onErrorContainer
                10 -> scheme.onPrimary
                11 -> scheme.onPrimaryContainer
                14 -> scheme.onSecondary
                15 -> scheme.onSecondaryContainer
                18 -> scheme.onSurface
                19 -> scheme.onSurfaceVariant
                20 -> scheme.onTertiary
                21 -> scheme.onTertiaryContainer
                24 -> scheme.outline
                25 -> scheme.outlineVariant
                26 -> scheme.primary
                27 -> scheme.primaryContainer
                30 -> scheme.scrim
                31 -> scheme.secondary
                32 -> scheme.secondaryContainer
                35 -> scheme.surface
                36 -> scheme.surfaceBright
                37 -> scheme.surfaceContainer
                38 -> scheme.surfaceContainerHigh
                39 -> scheme.surfaceContainerHighest
                40 -> scheme.surfaceContainerLow
                41 -> scheme.surfaceContainerLowest
                42 -> scheme.surfaceDim
                43 -> scheme.surfaceTint
                44 -> scheme.surfaceVariant
                45 -> scheme.tertiary
                46 -> scheme.tertiaryContainer
                else -> androidx.compose.ui.graphics.Color.Unspecified
            }
            return color.value.toLong()
        }

        /** material3's lightColorScheme: the 36 colours in its order; a set bit i of mask leaves colour i at its default (from defaults: light, or dark for createDark). */
        @JvmStatic
        @JvmOverloads
        fun create(
            primary: Long,
            onPrimary: Long,
            primaryContainer: Long,
            onPrimaryContainer: Long,
            inversePrimary: Long,
            secondary: Long,
            onSecondary: Long,
            secondaryContainer: Long,
            onSecondaryContainer: Long,
            tertiary: Long,
            onTertiary: Long,
            tertiaryContainer: Long,
            onTertiaryContainer: Long,
            background: Long,
            onBackground: Long,
            surface: Long,
            onSurface: Long,
            surfaceVariant: Long,
            onSurfaceVariant: Long,
            surfaceTint: Long,
            inverseSurface: Long,
            inverseOnSurface: Long,
            error: Long,
            onError: Long,
            errorContainer: Long,
            onErrorContainer: Long,
            outline: Long,
            outlineVariant: Long,
            scrim: Long,
            surfaceBright: Long,
            surfaceContainer: Long,
            surfaceContainerHigh: Long,
            surfaceContainerHighest: Long,
            surfaceContainerLow: Long,
            surfaceContainerLowest: Long,
            surfaceDim: Long,
            mask: Long,
            marker: Any?,
            defaults: ColorScheme = lightColorScheme(),
        ): ColorScheme {
            val d = defaults
            return lightColorScheme(
                primary = if (mask and (1L shl 0) != 0L) d.primary else Color(primary.toULong()),
                onPrimary = if (mask and (1L shl 1) != 0L) d.onPrimary else Color(onPrimary.toULong()),
                primaryContainer = if (mask and (1L shl 2) != 0L) d.primaryContainer else Color(primaryContainer.toULong()),
                onPrimaryContainer = if (mask and (1L shl 3) != 0L) d.onPrimaryContainer else Color(onPrimaryContainer.toULong()),
                inversePrimary = if (mask and (1L shl 4) != 0L) d.inversePrimary else Color(inversePrimary.toULong()),
                secondary = if (mask and (1L shl 5) != 0L) d.secondary else Color(secondary.toULong()),
                onSecondary = if (mask and (1L shl 6) != 0L) d.onSecondary else Color(onSecondary.toULong()),
                secondaryContainer = if (mask and (1L shl 7) != 0L) d.secondaryContainer else Color(secondaryContainer.toULong()),
                onSecondaryContainer = if (mask and (1L shl 8) != 0L) d.onSecondaryContainer else Color(onSecondaryContainer.toULong()),
                tertiary = if (mask and (1L shl 9) != 0L) d.tertiary else Color(tertiary.toULong()),
                onTertiary = if (mask and (1L shl 10) != 0L) d.onTertiary else Color(onTertiary.toULong()),
                tertiaryContainer = if (mask and (1L shl 11) != 0L) d.tertiaryContainer else Color(tertiaryContainer.toULong()),
                onTertiaryContainer = if (mask and (1L shl 12) != 0L) d.onTertiaryContainer else Color(onTertiaryContainer.toULong()),
                background = if (mask and (1L shl 13) != 0L) d.background else Color(background.toULong()),
                onBackground = if (mask and (1L shl 14) != 0L) d.onBackground else Color(onBackground.toULong()),
                surface = if (mask and (1L shl 15) != 0L) d.surface else Color(surface.toULong()),
                onSurface = if (mask and (1L shl 16) != 0L) d.onSurface else Color(onSurface.toULong()),
                surfaceVariant = if (mask and (1L shl 17) != 0L) d.surfaceVariant else Color(surfaceVariant.toULong()),
                onSurfaceVariant = if (mask and (1L shl 18) != 0L) d.onSurfaceVariant else Color(onSurfaceVariant.toULong()),
                surfaceTint = if (mask and (1L shl 19) != 0L) (if (mask and (1L shl 0) != 0L) d.primary else Color(primary.toULong())) else Color(surfaceTint.toULong()),
                inverseSurface = if (mask and (1L shl 20) != 0L) d.inverseSurface else Color(inverseSurface.toULong()),
                inverseOnSurface = if (mask and (1L shl 21) != 0L) d.inverseOnSurface else Color(inverseOnSurface.toULong()),
                error = if (mask and (1L shl 22) != 0L) d.error else Color(error.toULong()),
                onError = if (mask and (1L shl 23) != 0L) d.onError else Color(onError.toULong()),
                errorContainer = if (mask and (1L shl 24) != 0L) d.errorContainer else Color(errorContainer.toULong()),
                onErrorContainer = if (mask and (1L shl 25) != 0L) d.onErrorContainer else Color(onErrorContainer.toULong()),
                outline = if (mask and (1L shl 26) != 0L) d.outline else Color(outline.toULong()),
                outlineVariant = if (mask and (1L shl 27) != 0L) d.outlineVariant else Color(outlineVariant.toULong()),
                scrim = if (mask and (1L shl 28) != 0L) d.scrim else Color(scrim.toULong()),
                surfaceBright = if (mask and (1L shl 29) != 0L) d.surfaceBright else Color(surfaceBright.toULong()),
                surfaceContainer = if (mask and (1L shl 30) != 0L) d.surfaceContainer else Color(surfaceContainer.toULong()),
                surfaceContainerHigh = if (mask and (1L shl 31) != 0L) d.surfaceContainerHigh else Color(surfaceContainerHigh.toULong()),
                surfaceContainerHighest = if (mask and (1L shl 32) != 0L) d.surfaceContainerHighest else Color(surfaceContainerHighest.toULong()),
                surfaceContainerLow = if (mask and (1L shl 33) != 0L) d.surfaceContainerLow else Color(surfaceContainerLow.toULong()),
                surfaceContainerLowest = if (mask and (1L shl 34) != 0L) d.surfaceContainerLowest else Color(surfaceContainerLowest.toULong()),
                surfaceDim = if (mask and (1L shl 35) != 0L) d.surfaceDim else Color(surfaceDim.toULong()),
            )
    }

        /** material3's darkColorScheme: the 36 colours in its order; a set bit i of mask leaves colour i at its default. */
        @JvmStatic
        fun createDark(
            primary: Long,
            onPrimary: Long,
            primaryContainer: Long,
            onPrimaryContainer: Long,
            inversePrimary: Long,
            secondary: Long,
            onSecondary: Long,
            secondaryContainer: Long,
            onSecondaryContainer: Long,
            tertiary: Long,
            onTertiary: Long,
            tertiaryContainer: Long,
            onTertiaryContainer: Long,
            background: Long,
            onBackground: Long,
            surface: Long,
            onSurface: Long,
            surfaceVariant: Long,
            onSurfaceVariant: Long,
            surfaceTint: Long,
            inverseSurface: Long,
            inverseOnSurface: Long,
            error: Long,
            onError: Long,
            errorContainer: Long,
            onErrorContainer: Long,
            outline: Long,
            outlineVariant: Long,
            scrim: Long,
            surfaceBright: Long,
            surfaceContainer: Long,
            surfaceContainerHigh: Long,
            surfaceContainerHighest: Long,
            surfaceContainerLow: Long,
            surfaceContainerLowest: Long,
            surfaceDim: Long,
            mask: Long,
            marker: Any?,
        ): ColorScheme {
            return create(
                primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError,
                errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim, mask, marker, darkColorScheme(),
            )
    }

        /** material3's contentColorFor: the on-colour the scheme pairs with a background colour. */
        @JvmStatic
        fun contentColorFor(scheme: ColorScheme, background: Long): Long =
            scheme.contentColorFor(Color(background.toULong())).value.toLong()
    }
}
