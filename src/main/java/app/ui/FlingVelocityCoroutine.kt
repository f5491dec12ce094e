/*
 * A two-argument suspend lambda that hands an owner's scrollingLogic a fling velocity. It packs
 * the X and Y floats into one Long and passes it on. It returns the suspension marker if that call
 * suspends and Unit once it finishes.
 */
package app.ui

import kotlin.coroutines.intrinsics.CoroutineSingletons
import suspending.SuspendLambda
import app.function.Function2
import com.yandex.passport.internal.util.r_2
import core.UnitValue
import kotlin.coroutines.Continuation

class FlingVelocityCoroutine(
    val owner: ScrollableNode,
    val velocityX: Float,
    val velocityY: Float,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        // The first argument is dropped; only the owner and the two velocities carry into the new
        // instance.
        return FlingVelocityCoroutine(owner, velocityX, velocityY, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>, p1) as FlingVelocityCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            r_2.W(result)
        } else {
            r_2.W(result)
            val logic = owner.scrollingLogic
            // both floats packed into one long: x in the high half, y in the low half
            val vx = java.lang.Float.floatToRawIntBits(velocityX).toLong()
            val vy = java.lang.Float.floatToRawIntBits(velocityY).toLong()
            // The mask stops a negative Y, whose raw bits sign-extend in toLong, from filling the
            // high half; for example, x 1.0f (bits 0x3F800000) and y 0.0f give 0x3F80000000000000.
            val velocityLong = (vx shl 32) or (vy and 0xFFFFFFFFL)
            this.label = 1
            if (androidx.compose.foundation.gestures.a_2.a(logic, velocityLong, this) === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

}
