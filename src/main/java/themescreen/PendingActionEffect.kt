package themescreen

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The theme editor's launched effect (keyed by the pending flag): when the view model has finished
 * with the theme, the screen leaves ([onBack]) and the flag is cleared.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun PendingActionEffect(
    viewModel: ThemeViewModel,
    onBack: () -> Unit,
    pending: State<Any?>,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    if (pending.value == true) {
        viewModel.onPendingActionHandled()
        onBack()
    }
}
