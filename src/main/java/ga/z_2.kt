package ga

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
}
