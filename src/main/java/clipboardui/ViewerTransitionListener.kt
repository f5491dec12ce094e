package clipboardui

import android.transition.Transition
import android.view.View
import app.clipboard.ui.ClipboardOverlayView

/**
 * Listens to the morph that opens the clipboard viewer from a table item. The opening hides the
 * table's list; when the viewer was hidden again before the morph ended, the list is shown again
 * at its end, so the table is not left empty.
 */
class ViewerTransitionListener(private val viewer: ClipboardOverlayView) : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {}

    override fun onTransitionEnd(transition: Transition) {
        if (viewer.visibility != View.VISIBLE) {
            viewer.controller?.tableView?.recyclerView?.run {
                visibility = View.VISIBLE
                alpha = 1f
            }
        }
    }

    override fun onTransitionCancel(transition: Transition) {}

    override fun onTransitionPause(transition: Transition) {}

    override fun onTransitionResume(transition: Transition) {}
}
