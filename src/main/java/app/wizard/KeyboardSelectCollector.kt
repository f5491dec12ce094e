package app.wizard

import onboarding.ImeStatus
import wizard.WizardStateModel
import kotlin.coroutines.Continuation

/**
 * The setup wizard's select step waiting for the input method picker: once this keyboard is the
 * selected one, the selection is reported ("select_keyboard" / "select_success", as the wizard's
 * other steps report theirs) and the wait ends.
 */
class KeyboardSelectCollector(
    private val viewModel: WizardStateModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(status: Any?) {
        if (status != ImeStatus.SELECTED && status != ImeStatus.SETUP_FINISHED) {
            return
        }
        viewModel.eventReporter.reportEvent("swizard", mapOf("select_keyboard" to "select_success"))
        viewModel.pendingJob?.cancel(null)
    }
}
