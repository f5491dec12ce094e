package cache

import app.inject.SharedStateHolder
import java.lang.ref.ReferenceQueue

/**
 * Kind 0: the active-resource cache's cleaner. It waits on the holder's reference queue and hands
 * every collected entry to [SharedStateHolder.onEntryReleased], until its thread is interrupted.
 */
class CacheTask(private val kind: Int, private val owner: Any) : Runnable {
    override fun run() {
        val holder = owner as SharedStateHolder
        val queue = holder.state as ReferenceQueue<*>
        while (!Thread.currentThread().isInterrupted) {
            try {
                holder.onEntryReleased(queue.remove() as ObjectEntry)
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
            }
        }
    }
}
