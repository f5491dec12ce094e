package widgets

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.compose.composed
import onboarding.ActivityState

/**
 * The inside of a setup step's round indicator, tinted with the animated icon colour: a check mark once the step is
 * done, else the step's number.
 */
class AnimatedIconContent(
    private val stepNumber: Int,
    private val iconColor: State<Color>,
) : (AnimatedContentScope, Any?, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedContentScope, state: Any?, composer: Composer, changed: Int) {
        composed(composer) {
            if (state == ActivityState.FINISHED || state == ActivityState.ACTIVE_FINISHED) {
                Icon(Icons.Filled.Check, null, tint = iconColor.value)
            } else {
                Text(stepNumber.toString(), color = iconColor.value)
            }
        }
    }
}
