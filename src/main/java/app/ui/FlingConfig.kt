@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.ui

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import compose.libraryField

/** foundation's DefaultFlingBehavior (a scrollable's fling) under the name the fling coroutines take it by. */
typealias FlingConfig = DefaultFlingBehavior

/** The decay the fling runs down. */
@Suppress("UNCHECKED_CAST")
val DefaultFlingBehavior.decaySpec: DecayAnimationSpec<Float> get() = libraryField("flingDecay") as DecayAnimationSpec<Float>
