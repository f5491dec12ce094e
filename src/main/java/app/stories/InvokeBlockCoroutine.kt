/*
 * Runs a stored block from suspending code, ignoring the scope it is given.
 */
package app.stories

import kotlinx.coroutines.CoroutineScope

internal class InvokeBlockCoroutine(private val block: () -> Any?) {
    suspend fun invoke(scope: CoroutineScope): Any? = block.invoke()
}
