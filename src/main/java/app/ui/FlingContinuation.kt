/*
 * A two-argument suspend lambda bound to a DraggableNode and a packed offset. invoke builds a
 * fresh copy that holds the first argument as scope. It then runs a label-driven state machine
 * that starts a DragTask and ends with Unit.
 */
package app.ui

import kotlin.coroutines.intrinsics.CoroutineSingletons
import suspending.SuspendLambda
import app.function.Function2
import com.yandex.passport.internal.util.r_2
import core.UnitValue
import kotlin.coroutines.Continuation

class FlingContinuation(
    val owner: DraggableNode,
    val offset: Long,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0
    var scope: Any? = null

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val c = FlingContinuation(owner, offset, completion)
        c.scope = value
        return c
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>, p1) as FlingContinuation).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = this.label
        val unit = UnitValue.INSTANCE
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            r_2.W(result)
        } else {
            r_2.W(result)
            // Set before starting the task, so a later resume lands in the finishing branch
            // instead of starting the task again.
            this.label = 1
            val taskResult = DragTask(3, this, 0).invokeSuspend(unit)
            // If the task suspended, the marker is passed up and this instance is resumed later
            // with label 1.
            if (taskResult === suspended) {
                return suspended
            }
        }
        return unit
    }

}
