package ga

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * The shrunk name of a merged CancellableContinuation, as the callback classes hold one: e resumes
 * it with a value, x tells whether it still waits, v cancels it.
 */
class l_2(private val continuation: CancellableContinuation<Any?>) {
    fun e(value: Any?) = continuation.resume(value)

    fun x(): Boolean = continuation.isActive

    fun v(cause: Throwable?): Boolean = continuation.cancel(cause)
}
