@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.anim

import androidx.compose.animation.core.AnimationState
import androidx.compose.runtime.MutableState
import compose.libraryField

/** animation-core's AnimationState under the name the frame callbacks cast to. */
typealias MotionState = AnimationState<Any?, *>

/** The state that holds the animation state's value (`import app.anim.valueState`). */
@Suppress("UNCHECKED_CAST")
val AnimationState<*, *>.valueState: MutableState<Any?> get() = libraryField("value\$delegate") as MutableState<Any?>
