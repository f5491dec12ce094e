package app.wire

import android.animation.Animator

/**
 * The extended FAB's animator tracker (Material Components' AnimatorTracker, package-private there)
 * as BaseAnimator uses it: [a] holds the animation that is running; BaseAnimator.releaseOwner clears it.
 */
class g_2 {
    @JvmField
    var a: Animator? = null
}
