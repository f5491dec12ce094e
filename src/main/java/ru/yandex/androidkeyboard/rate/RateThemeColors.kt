package ru.yandex.androidkeyboard.rate

import app.widget.colorkey.ColorFlagPair
import graphics.ColorUtils

// The rate banner reads the theme's (colour, compact flag) pair under these names.
internal val ColorFlagPair.number: Long get() = first
internal val ColorFlagPair.flag: Boolean get() = second

/** A packed Compose colour (as the theme stores it) as an ARGB int. */
internal fun Long.toArgb(): Int = ColorUtils.toArgb(this)
