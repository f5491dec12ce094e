/*
 * Asks GptClient for an emoji result for emojiId, passing lastText under the key model, then
 * focuses its text on the main thread. On failure it shows the suggestion view and prints the
 * trace.
 */
package app.fendeto

import app.ai.GptClient
import app.emoji.EmojifiedText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FendetoPresenter.fetchEmojiCoroutine(emojiId: String) {
    val result = runCatching {
        EmojifiedText(GptClient.request(repository, "emoji", emojiId, mapOf("model" to lastText), 8))
    }
    result.onSuccess { emojified ->
        withContext(Dispatchers.Main) { focusOnId(emojified.text) }
    }
    val error = result.exceptionOrNull() ?: return
    withContext(Dispatchers.Main) { showSuggestionView() }
    error.printStackTrace()
}
