@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.anim

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.durationScale
import androidx.compose.animation.core.updateState
import kotlin.coroutines.CoroutineContext

/** animation-core's float animation state and decay, under the names the fling code calls them by. */
object Animations {
    /** AnimationState(value, velocity) ([mask]: the compiled defaults of the other parameters, all left at theirs). */
    @JvmStatic
    fun createState(value: Float, velocity: Float, @Suppress("UNUSED_PARAMETER") mask: Int): AnimationState<Float, AnimationVector1D> =
        AnimationState(value, velocity)

    /** Runs [state] down the decay [spec]; [block] (taking the AnimationScope) runs on every frame. */
    @JvmStatic
    suspend fun animateDecay(state: AnimationState<Float, AnimationVector1D>, spec: DecayAnimationSpec<Float>, block: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        state.animateDecay(spec, block = block as AnimationScope<Float, AnimationVector1D>.() -> Unit)
    }

    /** Copies the frame's value, velocity and times from [scope] into [state]. */
    @JvmStatic
    fun updateState(scope: AnimationScope<*, *>, state: AnimationState<*, *>) {
        @Suppress("UNCHECKED_CAST")
        (scope as AnimationScope<Any?, AnimationVector>).updateState(state as AnimationState<Any?, AnimationVector>)
    }

    /** How much slower than real time animations run in [context] (its MotionDurationScale; 1 without one). */
    @JvmStatic
    fun durationScale(context: CoroutineContext): Float = context.durationScale
}

/** The state's value/vector converter (`import app.anim.converter`). */
val <T, V : AnimationVector> AnimationState<T, V>.converter: TwoWayConverter<T, V> get() = typeConverter

/** The converter from an animation vector back to the value (`import app.anim.fromVector`). */
val <T, V : AnimationVector> TwoWayConverter<T, V>.fromVector: (V) -> T get() = convertFromVector
