/*
 * Runs the owner's callback as a two-state coroutine body. invoke builds a fresh instance holding
 * the scope and starts it. State 0 moves to state 1 before calling the callback with that scope
 * and this continuation. If the callback suspends, the resume re-enters state 1 and returns Unit.
 * Any other state throws.
 */
package app.lottie.source

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import com.yandex.passport.internal.util.r_2
import kotlin.coroutines.Continuation
import suspending.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SuspendLoader(val owner: AttachStateListener, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), (CoroutineScope, Continuation<Any?>) -> Any? {
    /**
     * 0 before the first run and 1 once the callback has been called; any other value makes
     * invokeSuspend throw.
     */
    var state: Int = 0
    var scope: Any? = null

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        val loader = SuspendLoader(owner, completion as Continuation<Any?>)
        loader.scope = value
        return loader
    }

    override fun invoke(o: CoroutineScope, o1: Continuation<Any?>): Any? {
        // Each call runs a new instance, so this object's own `state` and `scope` are never
        // advanced by invoke.
        return (create(o1, o) as SuspendLoader).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resumption rethrows its exception here.
        val o = result.getOrThrow()
        val suspended = COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                r_2.W(o)
                val coroutineScope = scope as CoroutineScope
                val listener = owner.callback
                // Set before the call so that a resume after suspension lands in branch 1 instead
                // of calling the callback again.
                state = 1
                if (listener.invoke(coroutineScope, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                r_2.W(o)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
