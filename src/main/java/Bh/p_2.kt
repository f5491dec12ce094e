package Bh

import app.auth.ui.GymStepState

/**
 * No-argument functions of the gym screens merged under this shrunk name; [kind] says which.
 * Kind 1 (glide d_2.e hands it to its screen scaffold): the step page's progress, the step's
 * number out of the gym's four typing steps, as a fraction.
 * Guess from the caller: the function captures the step page alone, so it can only answer from it.
 */
class p_2(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> (target as GymStepState).step / 4f
        else -> throw IllegalStateException("function kind $kind is not written")
    }
}
