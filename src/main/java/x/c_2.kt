package x

import androidx.compose.animation.core.Animatable

/** Compose's Animatable (the sheet's predictive-back progress) under the shrunk name the graphicsLayer lambda casts to (`x.c_2`). */
typealias c_2 = Animatable<*, *>

/** Its current value (`import x.d`). */
fun Animatable<*, *>.d(): Any? = value
