package ai.tabs

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SuggestViewModel.clearAutocorrectCoroutine(input: String) {
    val analytics = eventSink

    // Cleared first so a failed request leaves no stale suggestions.
    sourceSuggestions = null
    // Any exception other than cancellation yields false; unlike requestAutocorrectCoroutine, no progress or flag state is
    // set.
    val success = runCatching {
        analytics.reportProgress()
        sourceSuggestions = withContext(Dispatchers.IO) {
            suggestFlow.requestAutocorrect(input, logger(), lastInput)
        }
        lastQuery = input
        requestCompleted = true
        sourceSuggestions?.text?.isNotEmpty() == true
    }.getOrElse { if (it is CancellationException) throw it; false }
    analytics.reportRequest(success)
    updateJob = null
    // Refreshes instead of calling loadSuggestions.
    refresh()
}
