package ga

<<<<<<< HEAD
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
=======
import coroutines2.CoroutineLauncher
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The coroutine builders that the tree calls through one shrunk class, under their shrunk names.
 * Each member forwards to the function it stands for, so the calls stand as they are written.
 */
object z_2 {

    /**
     * launch with the callers' default mask (bit 1 leaves the context out); the block is a
     * suspend lambda object (a SuspendLambda taking the scope).
     */
    @JvmStatic
    fun x(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        CoroutineLauncher.launch(scope, context, block as Function2<*, *, *>, mask)

    /** CoroutineScope(context). */
    @JvmStatic
    fun b(context: CoroutineContext): CoroutineScope = CoroutineLauncher.createScope(context)

    /** SupervisorJob(). */
    @JvmStatic
    fun d(): CompletableJob = SupervisorJob()
>>>>>>> main
}
