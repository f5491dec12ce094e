package transition

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * androidx.transition's translation listener (TranslationAnimationCreator's private position listener) under the
 * name the merged helper builds it by: keeps the moving view at its terminal translation when the animation
 * ends, is cancelled or paused, and, while the transition is paused, leaves the view's current position in the
 * hierarchy view's tag (id 2131428726, transition_position) for the next transition to start from. [kind] is
 * the merged class's kind (0: this listener).
 */
class TranslationAnimationListener(
    private val movingView: View,
    private val viewInHierarchy: View,
    startX: Int,
    startY: Int,
    private val terminalX: Float,
    private val terminalY: Float,
    @JvmField val kind: Int,
) : AnimatorListenerAdapter(), androidx.transition.Transition.TransitionListener {
    private val startX: Int = startX - Math.round(movingView.translationX)
    private val startY: Int = startY - Math.round(movingView.translationY)
    private var position: IntArray? = viewInHierarchy.getTag(POSITION_TAG) as IntArray?
    private var pausedX = 0f
    private var pausedY = 0f
    private var canceled = false

    init {
        if (position != null) viewInHierarchy.setTag(POSITION_TAG, null)
    }

    private fun moveToTerminal() {
        movingView.translationX = terminalX
        movingView.translationY = terminalY
    }

    override fun onAnimationCancel(animation: Animator) {
        canceled = true
        moveToTerminal()
    }

    override fun onAnimationEnd(animation: Animator) = onAnimationEnd(animation, false)

    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        if (!isReverse) moveToTerminal()
    }

    override fun onAnimationPause(animation: Animator) {
        pausedX = movingView.translationX
        pausedY = movingView.translationY
        moveToTerminal()
    }

    override fun onAnimationResume(animation: Animator) {
        movingView.translationX = pausedX
        movingView.translationY = pausedY
    }

    override fun onTransitionStart(transition: androidx.transition.Transition) {}

    override fun onTransitionEnd(transition: androidx.transition.Transition) = onTransitionEnd(transition, false)

    override fun onTransitionEnd(transition: androidx.transition.Transition, isReverse: Boolean) {
        if (!canceled) viewInHierarchy.setTag(POSITION_TAG, null)
    }

    override fun onTransitionCancel(transition: androidx.transition.Transition) {}

    override fun onTransitionPause(transition: androidx.transition.Transition) {
        val pos = position ?: IntArray(2).also { position = it }
        pos[0] = Math.round(startX + movingView.translationX)
        pos[1] = Math.round(startY + movingView.translationY)
        viewInHierarchy.setTag(POSITION_TAG, pos)
    }

    override fun onTransitionResume(transition: androidx.transition.Transition) {
        viewInHierarchy.setTag(POSITION_TAG, null)
    }

    private companion object {
        const val POSITION_TAG = 2131428726
    }
}
