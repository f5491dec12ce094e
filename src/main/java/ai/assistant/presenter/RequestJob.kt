package ai.assistant.presenter

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job that BaseTabPresenter.startRequest launches on the tab's scope: it runs the tab's
 * request for the text through requestContinuation. The completion argument of the launch site is
 * not kept; launch supplies its own.
 */
class RequestContinuation(
    private val presenter: BaseTabPresenter,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        presenter.requestContinuation(text)
    }
}
