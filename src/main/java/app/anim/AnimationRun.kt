@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.anim

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import compose.libraryField

/** animation-core's AnimationScope (one frame of a running float animation) under the name the frame callbacks take. */
typealias AnimationRun = AnimationScope<Float, AnimationVector1D>

/** The state that holds the animation's current value (`import app.anim.valueState`). */
@Suppress("UNCHECKED_CAST")
val AnimationScope<*, *>.valueState: MutableState<Any?> get() = libraryField("value\$delegate") as MutableState<Any?>

/** The animation's current velocity (`import app.anim.velocity`). */
fun AnimationScope<*, *>.velocity(): Any? = velocity
