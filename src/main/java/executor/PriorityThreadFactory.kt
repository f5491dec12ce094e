package executor

import app.input.DeferredActionRunnable
import java.util.concurrent.ThreadFactory

/**
 * Makes the threads of a background pool: each runs its task through DeferredActionRunnable kind 14,
 * which forbids network calls on it when [preventNetworkOperations] and keeps a task's failure on
 * that thread ([throwableHandler]).
 */
class PriorityThreadFactory(
    @JvmField val name: String,
    @JvmField val priority: Int,
    @JvmField val preventNetworkOperations: Boolean,
) : ThreadFactory {
    /** What a task's failure is handed to: nothing is done with it beyond stopping it there. */
    @JvmField
    val throwableHandler: (Throwable) -> Unit = {}

    override fun newThread(task: Runnable): Thread {
        val thread = Thread(DeferredActionRunnable(14, this, task), name)
        thread.priority = priority
        return thread
    }
}
