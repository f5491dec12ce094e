package coroutines2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** A suspended caller waiting for a value (resumed with kotlin.coroutines.resume). */
typealias AwaitingContinuationImpl = kotlin.coroutines.Continuation<Any?>

object CoroutineBuilders {
    /** Cancels the scope's job (and its children), with cause when given. */
    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)
}
