/*
 * Runs a suspend block that writes through the repository's data store, as a resumable state
 * machine. invoke makes a fresh copy and starts it at label 0, which passes
 * MarkSwipeFinishedAction and the data store to AndroidUtils.runSuspended. Any label other than 0
 * or 1 throws.
 */
package app.onboarding

import app.util2.AndroidUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import suspending.SuspendLambda

class SwipeFinishedCoroutine(
    val repository: EducationRepository,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {

    var label: Int = 0

    /**
     * Gives each invocation its own instance, so label starts at 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SwipeFinishedCoroutine(repository, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (create(scope, continuation) as SwipeFinishedCoroutine).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.getOrThrow()
                val dataStore2 = repository.dataStore
                val swipeFinishedBlock = MarkSwipeFinishedAction(repository, null)
                // Set before the call, so a resume after suspension enters branch 1, where
                // getOrThrow rethrows any failure from the write. If the call does not suspend,
                // the method returns Unit at once.
                this.label = 1
                if (AndroidUtils.runSuspended(dataStore2, swipeFinishedBlock, this) ===
                    coroutine_suspended
                ) {
                    return coroutine_suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
