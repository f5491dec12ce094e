package speechlisteners

import android.view.View

/**
 * Redraw callback of the voice panel's resume/pause buttons (kind 26 the suggest-sized one, 27 the
 * full-size one, as SpeechResumePauseSuggestView and SpeechResumePauseView pass it): run on every
 * change of the button's state or level, it schedules the view's next frame (as DispatchRunnable kind 0
 * does for the other resume/pause view).
 */
class ButtonListener(@JvmField val kind: Int, private val view: View) : Runnable {
    override fun run() {
        view.postInvalidateOnAnimation()
    }
}
