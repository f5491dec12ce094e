package app.animation

import androidx.transition.Transition
import androidx.transition.TransitionSet

/**
 * The transitions of one layout state switch, run together (screen.OffsetAnimator.createAnimationSet
 * fills it with the leaving view's and the coming view's transitions).
 */
class AnimationSet : TransitionSet() {
    fun add(transition: Transition): AnimationSet {
        addTransition(transition)
        return this
    }
}
