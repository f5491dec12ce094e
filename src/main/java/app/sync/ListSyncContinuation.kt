/*
 * Implements, as a coroutine state machine, a two-argument suspend lambda that takes a list and
 * emits it into repository.stateFlow. Calling invoke builds a fresh instance through create,
 * stores the list in listValue and runs invokeSuspend. Branch 0 issues the emit, and branch 1 is
 * where execution continues if that emit suspended and is later resumed.
 */
package app.sync

import com.yandex.passport.internal.util.r_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import suspending.SuspendLambda

class ListSyncContinuation(
    val repository: DivHostView,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<List<*>, Continuation<Unit>, Any?> {

    var stateLabel: Int = 0

    var listValue: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = ListSyncContinuation(repository, completion as Continuation<Unit>)
        continuation.listValue = value
        return continuation
    }

    override fun invoke(p1: List<*>, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ListSyncContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(res: Result<Any?>): Any? {
        val result = res.getOrThrow()
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit

        when (stateLabel) {
            0 -> {
                r_2.W(result)

                // Capture the data passed via invoke
                val list = listValue as List<*>

                val viewState = repository.stateFlow
                // Set before calling emit so that a later resume enters branch 1 and finishes,
                // instead of emitting the list a second time.
                stateLabel = 1

                // Call the write operation
                val emitted = (viewState::emit as (Any?, Continuation<Unit>) -> Any?)(list, this as Continuation<Unit>)
                // If emit completed without suspending, control falls through to return Unit
                // directly.
                if (emitted == suspended) return suspended
            }
            1 -> {
                r_2.W(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
    }
}
