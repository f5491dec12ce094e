/*
 * Converts the duration into a target through the decay and springs from zero toward it, with
 * DispatchLambda2 kind 0 accumulating steps into offset.
 */
package app.ui

import animation.Animation
import kotlin.jvm.internal.Ref

suspend fun runFlingAnimation(decay: FlingDecay, durationNanos: Long, offset: Ref.FloatRef, state: FlingState) {
    val targetOffset = decay.fromNanos(durationNanos)

    Animation.animate(
        0.0f,
        targetOffset,
        0.0f,
        Animation.spring(0.0f, null, 7),
        DispatchLambda2(offset, decay, state, 0)
    )
}
