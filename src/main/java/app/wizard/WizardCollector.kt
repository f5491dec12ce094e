package app.wizard

import android.content.Context
import android.content.Intent
import ru.yandex.androidkeyboard.inputmethod.setup.ModernWizardActivity
import wizard.WizardStateModel
import kotlin.coroutines.Continuation

/**
 * The setup wizard's enable step waiting in the system settings: once this keyboard shows up as
 * enabled, the wizard's status is read again and the wizard comes back to the front (in [uiMode]).
 */
class WizardCollector(
    private val viewModel: WizardStateModel,
    private val context: Context,
    private val uiMode: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(enabled: Any?) {
        if (enabled != true) {
            return
        }
        viewModel.refreshImeStatus(context)
        val intent = Intent(context, ModernWizardActivity::class.java)
            .putExtra("ru.yandex.androidkeyboard.base.utils.UiMode", uiMode)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        context.startActivity(intent)
    }
}
