package app.input

import android.view.View
import android.view.ViewTreeObserver

/**
 * Waits for [view]'s first draw: on it, DeferredActionRunnable kind 0 marks [state] drawn, takes this
 * listener off the view and drops the actions still pending.
 */
class ViewDrawListener(@JvmField val view: View, @JvmField val state: DrawState) : ViewTreeObserver.OnDrawListener {
    /** Whether the view has drawn, and what waits for it. */
    class DrawState {
        @JvmField
        var drawn = false

        @JvmField
        val pending = ArrayList<Runnable>()
    }

    override fun onDraw() {
        if (!state.drawn) {
            view.post(DeferredActionRunnable(0, this, this))
        }
    }
}
