package layoutlisteners

import android.view.View

/**
 * Runs block for view each time it is laid out anew and each time it is attached to a window (TumblerView recomputes
 * its knob's geometry and animator then).
 */
class LayoutChangeAttachListener(@Suppress("unused") private val view: View, private val block: () -> Unit) :
    View.OnLayoutChangeListener, View.OnAttachStateChangeListener {

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        block()
    }

    override fun onViewAttachedToWindow(v: View) {
        block()
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
