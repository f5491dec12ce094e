package ai.tabs

/**
 * Follows whether the AI fix is offered for the word under the cursor in the suggest panel
 * (AutocorrectTransform kind 1): on, the state is applied again; off, the published fixes are taken back.
 */
class NavigationRowContent(private val viewModel: SuggestViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val enabled = value == true
        if (enabled) {
            viewModel.isFocused = true
            viewModel.applyState(false)
        } else {
            viewModel.flushPending()
            viewModel.isFocused = false
        }
        return Unit
    }
}
