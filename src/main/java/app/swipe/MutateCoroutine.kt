/*
 * Runs block while holding slot.lock, after claiming slot.pending for this job. A claim whose
 * state is below the pending one's throws CancellationException; otherwise the new claim replaces
 * the pending one and cancels the displaced one's config. The finally block clears pending only if
 * it still holds this claim, then unlocks.
 */
package app.swipe

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

suspend fun CoroutineScope.MutateCoroutine(
    priority: MutatePriority,
    slot: AtomicSlot,
    block: suspend () -> Any?,
): Any? {
    val job = coroutineContext.get(Job)
    val spec = SpecPair(priority, job)
    val pending = slot.pending
    val lock = slot.lock
    while (true) {
        val current = pending.get() as SpecPair?
        if (current != null && spec.state < current.state) {
            throw CancellationException("Current mutation had a higher priority")
        }
        if (pending.compareAndSet(current, spec)) {
            current?.config?.cancel(null)
            break
        }
    }
    lock.lock()
    try {
        return block()
    } finally {
        while (!pending.compareAndSet(spec, null)) {
            if (pending.get() !== spec) break
        }
        lock.unlock()
    }
}
