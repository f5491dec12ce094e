package ai.tabs

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend infix fun SuggestViewModel.requestAutocorrectCoroutine(input: String) {
    val analytics = eventSink
    var success = false
    var cancelled = false
    try {
        setUiState(ProgressState)
        analytics.reportProgress()

        sourceSuggestions = withContext(Dispatchers.IO) {
            suggestFlow.requestAutocorrect(input, logger(), lastInput)
        }
        // An empty or null result counts as failure.
        success = sourceSuggestions?.text?.isNotEmpty() == true
        // Left unchanged on failure, so the same input is requested again next time.
        if (success) lastQuery = input
        requestCompleted = true
    } catch (e: CancellationException) {
        cancelled = true
        throw e
    } catch (e: Throwable) {
        setUiState(FlagState(enabled = isAutoEnabled || forceShow))
    } finally {
        // Runs after success or error: the result is reported, the job slot freed and suggestions
        // shown; a cancelled job leaves the slot to the job that replaced it.
        analytics.reportRequest(success)
        if (!cancelled) {
            updateJob = null
            SuggestViewModel.loadSuggestions(this, input)
        }
    }
}
