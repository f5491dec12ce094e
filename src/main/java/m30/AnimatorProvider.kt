package m30

import android.animation.FloatEvaluator
import android.view.View
import o30.ColorAnimator

/**
 * Makes the undo/redo button's animators (LlmUndoRedoButtonView creates them lazily through it): kind 0
 * the turn between undo (start, the icon as drawn) and redo (end, the icon mirrored), kind 1 the fade
 * between hidden (start) and shown (end); a fade that ends hidden takes the button out of the layout.
 */
class AnimatorProvider(private val view: View, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> ColorAnimator(FloatEvaluator(), 0f, 180f, { view.rotationY = it as Float }, null)
        else -> ColorAnimator(FloatEvaluator(), 0f, 1f, { view.alpha = it as Float }) {
            if (view.alpha == 0f) view.visibility = View.GONE
        }
    }
}
