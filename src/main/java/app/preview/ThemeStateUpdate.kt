/*
 * Runs source with the fixed name, width and height on the IO dispatcher. The result is written
 * into the Compose state only after withContext returns, on the caller's context.
 */
package app.preview

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThemeStateUpdate<T>(
    private val source: (String, Int, Int) -> T,
    private val name: String,
    private val width: Int,
    private val height: Int
) {
    suspend operator fun invoke(state: MutableState<T>) {
        state.value = withContext(Dispatchers.IO) {
            source(name, width, height)
        }
    }
}
