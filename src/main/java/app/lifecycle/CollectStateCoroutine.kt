/*
 * Suspending task that collects repository into stateHolder through a U0_2 collector;
 * LaunchFlowCoroutine runs it when a context switch is needed.
 */
package app.lifecycle

import androidx.compose.runtime.U0_2
import androidx.compose.runtime.i0_2
import coroutines2.TaskScope
import flow.FlowSource

internal class CollectStateCoroutine(
    val repository: FlowSource,
    val stateHolder: i0_2
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        repository.collect(U0_2(stateHolder, 1))
    }
}
