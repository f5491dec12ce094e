/*
 * Launches a fresh autocorrect request for changed input, otherwise only reloads suggestions.
 */
package ai.tabs

import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch

suspend fun SuggestViewModel.updateTextCoroutine(input: String) {
    // A maxLength of 0 or less means no limit; with maxLength 100, a new 120-character input skips
    // the request.
    val requireClear = input != lastQuery && (maxLength <= 0 || input.length <= maxLength)
    if (requireClear) {
        lifecycleOwner.coroutineScope.launch {
            clearAutocorrectCoroutine(input)
        }
    } else {
        SuggestViewModel.loadSuggestions(this, input)
    }
}
