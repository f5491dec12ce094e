package coloranimation

import android.animation.TypeEvaluator

/**
 * The colour form of o30.ColorAnimator as LlmControlPanelView uses it: ARGB ints, the update callback
 * typed Int, setColors for new ends.
 */
class ColorAnimator(
    evaluator: TypeEvaluator<*>,
    fromColor: Int,
    toColor: Int,
    onColor: (Int) -> Unit,
    onEnd: (() -> Unit)?
) : o30.ColorAnimator(evaluator, fromColor, toColor, { onColor(it as Int) }, onEnd) {

    fun setColors(fromColor: Int, toColor: Int) = setValues(fromColor, toColor)
}
