package ga

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** kotlinx.coroutines' launch under the shrunk name the callers start coroutines by (`ga.z_2.x`). */
object z_2 {
    /**
     * Launches [block] (a suspend lambda on the scope) in [scope], in [context] when given; [mask] is
     * the compiled default-arguments mask (1: no context given).
     */
    @JvmStatic
    fun x(scope: CoroutineScope, context: CoroutineContext?, block: Any, @Suppress("UNUSED_PARAMETER") mask: Int): Job {
        @Suppress("UNCHECKED_CAST")
        return scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
    }
}
