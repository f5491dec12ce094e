package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/**
 * Runs [block], which gives a Result, to its end on the calling thread (a performer's blocking
 * call) and gives that Result; what the block throws becomes a failed Result.
 */
fun <T> runSuspendCatchingAlt(block: suspend CoroutineScope.() -> Result<T>): Result<T> =
    runCatching { runBlocking { block() } }.getOrElse { Result.failure(it) }
