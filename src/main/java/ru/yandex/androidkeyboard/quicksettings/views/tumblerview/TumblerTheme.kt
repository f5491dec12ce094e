package ru.yandex.androidkeyboard.quicksettings.views.tumblerview

import androidx.compose.ui.graphics.Color
import app.ui4.ThemeConfig

/** The quick settings' colours of a keyboard theme, as its switches read them (theme.quickSettings.tumbler). */
class QuickSettingsColors(@JvmField val tumbler: TumblerColors)

/** A switch's colours: its track off and on, its knob on and off, and the knob's shadow. */
class TumblerColors(
    val offBackground: Color,
    val checkedBackground: Color,
    val checkedCircle: Color,
    val offCircle: Color,
    val shadowColor: Color,
)

/**
 * The switches take the theme's panel colour for the track off and its accent for the track on, with white knobs
 * under a faint shadow.
 */
val ThemeConfig.quickSettings: QuickSettingsColors
    get() = QuickSettingsColors(TumblerColors(Color(panelColor.toULong()), Color(accentBackgroundColor.toULong()),
        Color.White, Color.White, Color(0x33000000)))
