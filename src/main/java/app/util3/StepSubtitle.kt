package app.util3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.settings3.SettingsPreferenceRow
import onboarding.ActivityState

/**
 * A setup step card's subtitle, the content of the card's AnimatedContent over the step's state: the line of text
 * (in the animated text colour) while the step is the current one; a step done or still to come shows none, so the
 * line expands in and shrinks out as the wizard moves on.
 */
class StepSubtitle(private val text: String, private val color: State<*>) : (AnimatedContentScope, Any?, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, state: Any?, composer: Composer, changed: Int) {
        if (state == ActivityState.ACTIVE || state == ActivityState.ACTIVE_FINISHED) {
            SettingsPreferenceRow(text, color).invoke(scope, composer, changed)
        }
    }
}
