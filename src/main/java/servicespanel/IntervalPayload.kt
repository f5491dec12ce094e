package servicespanel

import kotlinx.coroutines.CoroutineScope

/**
 * The services panel's items before the dispatcher's first emission (the initial value of the presenter's shared item
 * state, CoroutineLauncher.launch): none, so the panel starts empty and ItemsCollector fills it as items come.
 */
class IntervalPayload(
    @Suppress("UNUSED_PARAMETER") presenter: ServicesPanelPresenter,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = emptyList<Any?>()
}
