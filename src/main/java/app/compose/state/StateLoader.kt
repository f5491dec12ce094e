/*
 * Loads a Compose state from a ValueProducer built out of the stored function, key and two IntRef
 * holders. The value is computed inside withContext on CoroutineContext.INSTANCE, and state.value
 * is assigned only after that block returns. An exception thrown by the producer therefore leaves
 * the previous state value in place.
 */
package app.compose.state

import androidx.compose.runtime.MutableState
import app.function.ThreeArgFunction
import kotlinx.coroutines.withContext
import scheduling.CoroutineContext
import kotlin.jvm.internal.Ref

class StateLoader(
    private val scope: ThreeArgFunction,
    private val key: String,
    private val onSuccess: Ref.IntRef,
    private val onFailure: Ref.IntRef
) {

    suspend fun load(
        state: MutableState<Any?>
    ) {
        state.value = withContext(
                CoroutineContext.INSTANCE
            ) {
                // A new producer is built on each load, and it reads the IntRef elements only when
                // produce runs, so changes made to them before that point are seen.
                ValueProducer(
                    scope,
                    key,
                    onSuccess,
                    onFailure
                ).produce()
            }
    }
}
