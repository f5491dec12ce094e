package x

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composer
import app.compose.composed

/**
 * updateTransition under its shrunk name, as the wizard's action button and the tab indicator call
 * it: `p0_2.e(targetState, label, composer, changed, mask)`.
 */
object p0_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun e(targetState: Any?, label: String?, composer: Composer, changed: Int, mask: Int): Transition<Any?> =
        composed(composer) { updateTransition(targetState, label) }
}
