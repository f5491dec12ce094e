package click

import android.os.SystemClock
import android.view.View

/**
 * A click listener that passes a click of its view on to onSafeClick, leaving out a click that
 * comes less than MIN_INTERVAL_MS after the one before (a double tap runs the action once).
 */
class SafeClickListener(
    private val view: View,
    private val onSafeClick: (Any?) -> Any?,
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < MIN_INTERVAL_MS) {
            return
        }
        lastClickTime = now
        onSafeClick(view)
    }

    private companion object {
        const val MIN_INTERVAL_MS = 500L
    }
}
