package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/** Suspending calls made from blocking code (the account SDK's merged request lambdas). */
object BlockingCalls {
    /**
     * Runs [block] to its end on the calling thread and gives its outcome as a Result: its value,
     * or what it threw.
     */
    @JvmStatic
    fun <T> runCatchingBlocking(block: suspend CoroutineScope.() -> T): Result<T> =
        runCatching { runBlocking { block() } }
}
