package app.lifecycle

import androidx.compose.runtime.i0_2
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.Lifecycle.State as s_2
import androidx.lifecycle.Lifecycle as t_2
import kotlin.coroutines.CoroutineContext as ExecutionContext
import flow.FlowSource

internal class LifecycleStateCoroutine(
    val lifecycleOwner: t_2,
    val lifecycleState: s_2,
    val content: ExecutionContext,
    val repository: FlowSource
) : suspend (i0_2) -> Unit {
    /**
     * The receiver becomes the state holder for collection, which is passed with the owner and the
     * state to repeatOnLifecycle.
     */
    override suspend fun invoke(scope: i0_2) {
        val b = LaunchFlowCoroutine(content, repository, scope)
        lifecycleOwner.repeatOnLifecycle(
            lifecycleState,
            b
        )
    }
}
