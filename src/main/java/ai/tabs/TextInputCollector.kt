/*
 * Forwards values to a downstream collector. Mode 0 passes non-empty text only when no request is
 * running, the text differs from lastQuery and no undo is offered. Any other mode emits the view
 * model's current text instead.
 */
package ai.tabs

import kotlinx.coroutines.flow.FlowCollector

class TextInputCollector(
    val collector: FlowCollector<Any?>,
    val viewModel: SuggestViewModel,
    val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val text = value as String
                if (text.length > 0 && viewModel.pendingJob == null && viewModel.lastQuery != text && viewModel.previousSuggestions == null) {
                    collector.emit(value)
                }
            }
            else -> {
                // Ignores the incoming value and forwards the current input text instead
                viewModel.currentText?.stripNulls()?.let { collector.emit(it) }
            }
        }
    }
}
