package ga

import kotlinx.coroutines.CompletableDeferred
import java.util.concurrent.CancellationException

/**
 * The shrunk name of a merged CompletableDeferred (a value that arrives later): Z completes it,
 * c cancels it, await suspends until it is there. The argument is the job's "active" flag, which
 * a CompletableDeferred always is.
 */
class r_2 @JvmOverloads constructor(@Suppress("UNUSED_PARAMETER") active: Boolean = true) : coroutines2.l0_2 {
    private val deferred = CompletableDeferred<Any?>()

    override fun Z(value: Any?): Boolean = deferred.complete(value)

    override fun c(cause: CancellationException?) = deferred.cancel(cause)

    suspend fun await(): Any? = deferred.await()

    /** Ties the wait to [parent] (initParentJob): when the parent job ends with a failure or is cancelled, so is the wait. */
    fun V(parent: kotlinx.coroutines.Job?) {
        parent?.invokeOnCompletion { cause -> if (cause != null) deferred.cancel(cause as? CancellationException ?: CancellationException(cause.message)) }
    }

    /** invokeOnCompletion under its shrunk name: [handler] runs once the value has arrived or the wait is cancelled. */
    @Suppress("UNCHECKED_CAST")
    fun B(handler: Function1<*, *>) = deferred.invokeOnCompletion { (handler as (Throwable?) -> Any?)(it) }

    /** await under its shrunk name. */
    suspend fun F(): Any? = deferred.await()
}
