package scheduling

import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Merges a burst of updates into one delayed run of action on the main thread: the caller posts
 * runnable through handler only when pending was clear (pending.getAndSet(true)); the run clears
 * pending first, so an update during the action posts again.
 */
class DelayedInvalidator(private val action: Runnable) {
    val pending = AtomicBoolean(false)
    val handler = Handler(Looper.getMainLooper())
    val runnable = Runnable {
        pending.set(false)
        action.run()
    }
}
