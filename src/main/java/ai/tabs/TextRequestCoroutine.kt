package ai.tabs

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job that LaunchSyncCoroutine launches for SuggestViewModel.requestAiFixSuggest: it requests
 * the autocorrect suggestion for the text. The completion argument of the launch site is not kept;
 * launch supplies its own.
 */
class TextRequestCoroutine(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val owner: SuggestViewModel,
    private val text: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.requestAutocorrectCoroutine(text)
    }
}
