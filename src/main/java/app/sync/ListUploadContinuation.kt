/*
 * Coroutine state machine for a two-argument suspend lambda that receives a list and emits it into
 * repository.viewState. invoke makes a new instance through create that holds the list, then
 * drives invokeSuspend. That method emits in state 0 and, if the emit suspended, completes with
 * Unit on resume in state 1.
 */
package app.sync

import com.yandex.passport.internal.util.r_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import suspending.SuspendLambda

class ListUploadContinuation(
    val repository: LazyHostView,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<List<*>, Continuation<Unit>, Any?> {

    /**
     * Selects the branch invokeSuspend runs: 0 on first entry and 1 after the emit has started;
     * listValue is set only by create.
     */
    var stateLabel: Int = 0
    var listValue: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = ListUploadContinuation(repository, completion as Continuation<Unit>)
        continuation.listValue = value
        return continuation
    }

    override fun invoke(p1: List<*>, p2: Continuation<Unit>): Any? {
        // Starting with Result.success(Unit) means getOrThrow reports no error on the first pass
        // into branch 0.
        return (create(p1, p2) as ListUploadContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(res: Result<Any?>): Any? {
        val result = res.getOrThrow()
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit

        when (stateLabel) {
            0 -> {
                r_2.W(result)
                val list = listValue as List<*>
                val viewState = repository.viewState
                // Changed before emit because a suspended emit resumes this same object, which
                // must not repeat the emit.
                stateLabel = 1
                
                // Push the received list into the host view's state
                val emitted = (viewState::emit as (Any?, Continuation<Unit>) -> Any?)(list, this as Continuation<Unit>)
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
