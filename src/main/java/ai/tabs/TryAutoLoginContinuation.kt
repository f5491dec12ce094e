package ai.tabs

import app.ime.TextSpan

/**
 * Takes each new text of the editor (AutocorrectController's text state) into the view model:
 * it becomes the current text, the text the fix is requested for once it settles (uiState), and
 * the cursor change that re-applies the shown state once it settles (eventFlow).
 */
class TryAutoLoginContinuation(private val viewModel: SuggestViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val span = value as TextSpan?
        viewModel.currentText = span
        viewModel.uiState.value = span?.stripNulls()
        viewModel.eventFlow.value = span
        return Unit
    }
}
