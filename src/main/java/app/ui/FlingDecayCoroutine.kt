/*
 * A two-argument suspend lambda that reports the end of a drag. It flips the packed offset when
 * the node's direction is reversed and keeps only the axis the node's orientation selects. It then
 * hands that component, with the stored scope, to the node's onDragStopped callback, suspending if
 * that callback does.
 */
package app.ui

import kotlin.coroutines.intrinsics.CoroutineSingletons
import suspending.SuspendLambda
import app.function.Function2
import com.yandex.passport.internal.util.r_2
import core.UnitValue
import kotlin.coroutines.Continuation
import unit.VelocityMath

class FlingDecayCoroutine(
    val owner: DraggableNode,
    val offset: Long,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0
    var scope: Any? = null

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val c = FlingDecayCoroutine(owner, offset, completion)
        c.scope = value
        return c
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>, p1) as FlingDecayCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutinesState = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            r_2.W(result)
        } else {
            r_2.W(result)
            val fl = this.scope
            val node = this.owner
            val b = node.onDragStopped
            val reverse = node.reverseDirection
            // Scaled by -1.0 when reverseDirection is set and by 1.0 otherwise, so a reversed drag
            // reports the opposite sign.
            val speed = VelocityMath.times(offset, if (reverse) -1.0f else 1.0f)
            val orientation = node.orientation
            val defaultAction = DraggableDefaults.defaultAction
            // Vertical nodes take the Y component; every other orientation takes X.
            val nextFling = if (orientation === Orientation.Vertical) VelocityMath.getY(speed) else VelocityMath.getX(speed)

            val box: Any = nextFling
            // Moved to 1 before the call, so a resume after suspension returns Unit instead of
            // calling the callback again.
            this.label = 1
            if (b.invoke(fl, box, this) === coroutinesState) {
                return coroutinesState
            }
        }
        return UnitValue.INSTANCE
    }

}
