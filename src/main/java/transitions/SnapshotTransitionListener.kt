package transitions

import android.view.View
import android.view.ViewGroupOverlay
import android.widget.ImageView
import androidx.transition.Transition

/**
 * Ends the stand-in of a view's snapshot (PassportUtils.getOrCreateSnapshot): when the transition
 * ends or is cancelled, the snapshot leaves the group's overlay, the view's cached snapshot tag is
 * cleared and the view is shown again.
 */
class SnapshotTransitionListener(
    private val view: View,
    private val overlay: ViewGroupOverlay,
    private val snapshot: ImageView,
    private val kind: Int,
) : Transition.TransitionListener {

    private fun finish() {
        overlay.remove(snapshot)
        view.setTag(2131428435, null)
        view.visibility = View.VISIBLE
    }

    override fun onTransitionStart(transition: Transition) {}

    override fun onTransitionEnd(transition: Transition) {
        transition.removeListener(this)
        finish()
    }

    override fun onTransitionCancel(transition: Transition) {
        transition.removeListener(this)
        finish()
    }

    override fun onTransitionPause(transition: Transition) {}

    override fun onTransitionResume(transition: Transition) {}
}
