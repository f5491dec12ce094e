package com.yandex.passport.data.network.core

import androidx.compose.material3.ColorScheme
import java.util.WeakHashMap

/** The default radio colours built for each colour scheme, kept with the scheme (built once, reused by later rows). */
private val toggleColorsCache = WeakHashMap<ColorScheme, material.ToggleColors>()

/** The scheme's default radio colours, once built (null before). */
var ColorScheme.toggleColors: material.ToggleColors?
    get() = synchronized(toggleColorsCache) { toggleColorsCache[this] }
    set(value) {
        synchronized(toggleColorsCache) { if (value == null) toggleColorsCache.remove(this) else toggleColorsCache[this] = value }
    }
