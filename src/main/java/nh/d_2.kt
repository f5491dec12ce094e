package nh

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/**
 * The badge screen's launched effect (keyed on its view model): the text field ([focusRequester]) takes
 * the focus when the screen has come up. [completion] is unused (the caller passes null).
 */
class d_2(private val focusRequester: Any?, private val viewModel: Any?, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (focusRequester as FocusRequester).requestFocus()
    }
}
