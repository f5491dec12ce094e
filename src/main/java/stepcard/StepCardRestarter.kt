@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package stepcard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.util3.CommonUtils
import functions.Action
import onboarding.ActivityState
import onboarding.ShortSetupStep

/**
 * Recomposes a step card (the six-argument form) or a label card (the five-argument form) with the
 * arguments of its last composition.
 */
class StepCardRestarter private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    constructor(stepCount: Int, currentStep: ActivityState, leftLabel: String, rightLabel: String, stepNumber: Int, changed: Int) :
        this(1, stepCount, currentStep, leftLabel, rightLabel, stepNumber, changed)

    constructor(modifier: Modifier, content: ShortSetupStep, iconTint: Action, avatarUrl: Int, changed: Int) :
        this(0, modifier, content, iconTint, avatarUrl, null, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        if (kind == 1) {
            CommonUtils.stepCard(
                first as Int, second as ActivityState, third as String, fourth as String, fifth as Int,
                composer, updateChangedFlags(changed or 1),
            )
        } else {
            CommonUtils.drawLabelWithIcon(
                first as Modifier, second as ShortSetupStep, third as Action, fourth as Int,
                composer, updateChangedFlags(changed or 1),
            )
        }
    }
}
