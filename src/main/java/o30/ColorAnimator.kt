package o30

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TypeEvaluator
import android.animation.ValueAnimator

/**
 * Animates a value between a start and an end (a colour with ArgbEvaluator, a position with
 * FloatEvaluator) for the voice panel's llm views (LlmSwitchView, LlmUndoRedoButtonView): onUpdate gets
 * every new value, onEnd (if any) runs when a run reaches its target. animateToEnd/animateToStart run from
 * the current value towards the end or the start; jumpToEnd/jumpToStart set it at once. reversed tells
 * which end it is at or heading to (true: the start, where it begins).
 */
open class ColorAnimator(
    evaluator: TypeEvaluator<*>,
    startValue: Any,
    endValue: Any,
    private val onUpdate: (Any?) -> Unit,
    onEnd: (() -> Unit)?
) {
    var startValue: Any = startValue
        private set
    var endValue: Any = endValue
        private set
    var reversed = true
        private set
    private var current: Any = startValue

    private val animator = ValueAnimator().apply {
        setEvaluator(evaluator)
        setObjectValues(startValue, endValue)
        duration = DURATION_MS
        addUpdateListener {
            val value = it.animatedValue
            if (value != null) current = value
            onUpdate(value)
        }
        if (onEnd != null) {
            addListener(object : AnimatorListenerAdapter() {
                private var cancelled = false
                override fun onAnimationStart(animation: Animator) { cancelled = false }
                override fun onAnimationCancel(animation: Animator) { cancelled = true }
                override fun onAnimationEnd(animation: Animator) { if (!cancelled) onEnd() }
            })
        }
    }

    fun getAnimator(): ValueAnimator = animator

    /** New ends; a running animation keeps going towards its (new) target. */
    fun setValues(startValue: Any, endValue: Any) {
        this.startValue = startValue
        this.endValue = endValue
        if (animator.isRunning) runTo(if (reversed) startValue else endValue)
    }

    fun animateToEnd() {
        reversed = false
        runTo(endValue)
    }

    fun animateToStart() {
        reversed = true
        runTo(startValue)
    }

    fun animateForward() = animateToEnd()

    fun animateBackward() = animateToStart()

    fun jumpToEnd() {
        reversed = false
        jumpTo(endValue)
    }

    fun jumpToStart() {
        reversed = true
        jumpTo(startValue)
    }

    fun snapToEnd() = jumpToEnd()

    fun snapToStart() = jumpToStart()

    private fun runTo(target: Any) {
        animator.cancel()
        animator.setObjectValues(current, target)
        animator.start()
    }

    private fun jumpTo(target: Any) {
        animator.cancel()
        animator.setObjectValues(target, target)
        animator.setCurrentFraction(1f)
        current = target
        onUpdate(target)
    }

    private companion object {
        const val DURATION_MS = 200L
    }
}
