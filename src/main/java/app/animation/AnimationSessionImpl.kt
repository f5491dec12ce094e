package app.animation

/**
 * An animation session that an AnimationListener is attached to: told when its animator has ended
 * (DispatchingAnimatorListener kind 0, which then detaches itself from the animator).
 */
abstract class AnimationSessionImpl {
    abstract fun onAnimationEnd()
}
