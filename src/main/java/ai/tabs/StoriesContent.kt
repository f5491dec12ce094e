package ai.tabs

/**
 * Follows whether the AI fix button is shown in the suggest panel (AutocorrectTransform kind 0):
 * on, the suggestions are shown again (SuggestViewModel.refresh); off, the button is hidden.
 */
class StoriesContent(private val viewModel: SuggestViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val enabled = value == true
        if (enabled) {
            viewModel.isActive = true
            SuggestViewModel.refresh(viewModel)
        } else {
            viewModel.setUiState(HideState)
            viewModel.isActive = false
        }
        return Unit
    }
}
