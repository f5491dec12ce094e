package settings

import android.net.Uri
import app.settings3.ThemesViewModel
import app.widget.flow.WidgetSettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The settings root's effect for a screen opened by the setup wizard (swipeTrainerAfterWizard on):
 * opens the swipe trainer (the settings graph's gym deep link) through the settings host once, and
 * marks the view model restored so that it is not opened again.
 */
class WizardOpenEffect(
    private val openFromWizard: Boolean,
    private val catalog: WidgetSettingsViewModel,
    private val viewModel: ThemesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (openFromWizard) {
            viewModel.isRestored = true
            catalog.themeSource.handleUri(Uri.parse(SWIPE_TRAINER_LINK))
        }
    }

    companion object {
        /** The swipe trainer's deep link, as the settings navigation graph declares it. */
        const val SWIPE_TRAINER_LINK = "acmeboard://settings/gym"
    }
}
