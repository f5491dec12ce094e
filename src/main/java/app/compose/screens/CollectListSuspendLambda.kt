/*
 * Starts collecting the interaction flow of dataSource into a fresh list as a two-state coroutine:
 * invoke builds a new instance through create, which keeps the scope, and runs invokeSuspend,
 * where state 0 starts the collection and state 1 handles the resume.
 */
package app.compose.screens

import com.yandex.passport.internal.util.ResultChecks
import interaction.InteractionFlowSource
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class CollectListSuspendLambda(
    @JvmField val dataSource: InteractionFlowSource,
    @JvmField val target: CollectTarget,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var capturedScope: Any? = null
    @JvmField
    var state: Int = 0

    /**
     * Each invocation gets its own copy bound to the new completion, so state and capturedScope
     * are not shared between runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = CollectListSuspendLambda(dataSource, target, completion as Continuation<Any?>)
        lambda.capturedScope = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        return (create(scope, p2 as Continuation<*>) as CollectListSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // State 1 only rethrows a failed result and ends with Unit; any state other than 0 or 1
        // means resume arrived before invoke.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwIfFailure(result)
            return Unit
        }
        ResultChecks.throwIfFailure(result)
        val scope = capturedScope as CoroutineScope
        val list = ArrayList<Any?>()
        val flow = dataSource.interactions
        val collector = CollectFlowCollector(list, scope, target, 0)
        // state is set before collect so that a resume of this continuation enters the state 1
        // branch; the list and collector are new on every start.
        this.state = 1
        flow.collect(collector, this)
        return suspended
    }
}
