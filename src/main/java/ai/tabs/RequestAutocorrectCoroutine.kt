package ai.tabs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend infix fun SuggestViewModel.requestAutocorrectCoroutine(input: String) {
    val analytics = eventSink
    var success = false
    try {
        setUiState(ProgressState)
        analytics.reportProgress()

        sourceSuggestions = withContext(Dispatchers.IO) {
            suggestFlow.requestAutocorrect(input, logger(), lastInput)
        }
        // An empty or null result counts as failure.
        success = sourceSuggestions?.text?.isNotEmpty() == true
        // Left unchanged on failure, so the same input is requested again next time.
        lastQuery = input
        requestCompleted = true
    } catch (e: Throwable) {
        setUiState(FlagState(enabled = isAutoEnabled || forceShow))
    } finally {
        // Runs after success or error: the result is reported, the job slot freed and suggestions
        // shown.
        analytics.reportRequest(success)
        updateJob = null
        SuggestViewModel.loadSuggestions(this, input)
    }
}
