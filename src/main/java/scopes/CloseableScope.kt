package scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine scope that its owner closes when it is done with it (a view model's scope, closed
 * when the model is cleared): closing cancels the scope's job and so every coroutine in it.
 */
interface CloseableScope : CoroutineScope, AutoCloseable {
    companion object {
        /** [scope] as a closeable scope: the same context, closed by closing or cancelling [scope]. */
        @JvmStatic
        fun of(scope: CoroutineScope): CloseableScope = scope as? CloseableScope ?: object : CloseableScope {
            override val coroutineContext: CoroutineContext get() = scope.coroutineContext

            override fun close() {
                if (scope is AutoCloseable) scope.close() else scope.cancel()
            }
        }
    }
}
