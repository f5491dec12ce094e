/*
 * Suspending task that collects repository into lifecycleState, switching to the given context
 * first when one is set. LifecycleStateCoroutine builds one and passes it to repeatOnLifecycle.
 */
package app.lifecycle

import androidx.compose.runtime.T0_2
import androidx.compose.runtime.i0_2
import kotlin.coroutines.EmptyCoroutineContext as EmptyExecutionContext
import kotlin.coroutines.CoroutineContext as ExecutionContext
import coroutines2.CoroutineLauncher
import coroutines2.TaskScope
import flow.FlowSource

/**
 * The field named flow holds an execution context, not a flow; EmptyCoroutineContext selects the
 * direct path.
 */
internal class LaunchFlowCoroutine(
    val flow: ExecutionContext,
    val repository: FlowSource,
    val lifecycleState: i0_2
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        // Collect directly when no extra context is given, otherwise switch to it first.
        if (flow == EmptyExecutionContext) {
            repository.collect(T0_2(lifecycleState, 1))
        } else {
            // withContext suspends until CollectStateCoroutine finishes collecting. That path uses
            // a U0_2 collector instead of the T0_2 used above.
            kotlinx.coroutines.withContext(flow, CollectStateCoroutine(repository, lifecycleState))
        }
    }
}
