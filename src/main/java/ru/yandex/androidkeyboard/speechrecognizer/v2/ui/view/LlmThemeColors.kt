package ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view

import app.ui4.ThemeConfig

// The llm views' colour groups as they read them from the theme (ThemeConfig, their SpeechUiState), taken
// from the recognition panel's colours (ThemeConfig.getRecognitionColors) like the other llm views.

/** Content colours: the switch thumb, the checked switch track and the status text. */
class LlmContentColors(@JvmField val thumb: Long, @JvmField val checkedTrack: Long, @JvmField val text: Long)

/** The switch's own colours: its track when unchecked. */
class LlmSwitchColors(@JvmField val uncheckedTrack: Long)

/** Control colours: the switch's. */
class LlmControlColors(@JvmField val switchColors: LlmSwitchColors)

/** Thumb in the selected-text colour over the accent-coloured checked track; text in the text colour. */
val ThemeConfig.contentColors: LlmContentColors
    get() = recognitionColors.let { LlmContentColors(it.selectedTextColor, it.accentColor, it.textColor) }

/** The unchecked track in the panel's surface colour. */
val ThemeConfig.controlColors: LlmControlColors
    get() = LlmControlColors(LlmSwitchColors(recognitionColors.surfaceColor))

/** The accent colour (the undo/redo icon's tint). */
class LlmAccentColor(@JvmField val color: Long)

/** The llm views' general colours. */
class LlmColors(@JvmField val accent: LlmAccentColor)

/** The accent is the recognition panel's accent colour. */
val ThemeConfig.colors: LlmColors
    get() = LlmColors(LlmAccentColor(recognitionColors.accentColor))
