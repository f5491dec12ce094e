@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.anim

import androidx.compose.animation.core.Animatable
import compose.callLibrary

/** animation-core's Animatable (a value animated within optional bounds) under the name the frame callbacks cast to. */
typealias BoundedAnimatable = Animatable<Any?, *>

/** [value] held within the animatable's bounds (`import app.anim.clampToBounds`). */
fun Animatable<Any?, *>.clampToBounds(value: Any?): Any? = callLibrary("clampToBounds", arrayOf(Any::class.java), value)
