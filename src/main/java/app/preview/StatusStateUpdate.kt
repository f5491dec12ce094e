/*
 * Calls source with the fixed name on the IO dispatcher and assigns the result to the Compose
 * state. The assignment happens back on the caller's context after withContext returns.
 */
package app.preview

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StatusStateUpdate<T>(
    private val source: (String) -> T,
    private val name: String
) {
    suspend operator fun invoke(state: MutableState<T>) {
        state.value = withContext(Dispatchers.IO) {
            source(name)
        }
    }
}
