/*
 * Plays a decay animation from zero at the given velocity, feeding each frame's change to the
 * scroll consumer through the kind 0 callback, which keeps the velocity holder current.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import app.anim.Animations
import app.anim.converter
import app.anim.fromVector
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref.FloatRef as w_2
import E9.a

/** Runs a decay fling and returns the velocity that is left when it ends. */
internal suspend fun flingAnimationCoroutine2(velocity: Float, flingConfig: FlingConfig, scrollConsumer: ScrollConsumer): Float {
    // Speeds of 1 or below, such as 0.8, are returned unchanged without animating.
    if (!(Math.abs(velocity) > 1.0f)) return velocity
    val velocityLeft = w_2(0)
    velocityLeft.a = velocity
    val lastValue = w_2(0)
    val animationState = Animations.createState(0.0f, velocity, 28)
    try {
        Animations.animateDecay(
            animationState,
            flingConfig.decaySpec,
            BindingLambda(lastValue, scrollConsumer, velocityLeft, flingConfig)
        )
    } catch (_: CancellationException) {
        // On cancellation, the remaining velocity is read from the animation state's velocity
        // vector.
        velocityLeft.a = (animationState.converter.fromVector.invoke(animationState.velocityVector) as Number).toFloat()
    }
    return velocityLeft.a
}
