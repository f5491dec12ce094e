package app.inject

import app.events.TriggerEvent
import kotlinx.coroutines.CoroutineScope
import screen.NavigationRowContent
import screen.ResultHandler
import kotlin.coroutines.Continuation

/**
 * The coroutine bodies that ScreenController launches in its scope, as the classes it constructs
 * (the last argument, a completion, is always null there and not kept).
 */

/** showScreen: fetches the screen [id] (the "open" link's id; [fallbackToLocalData] its fallback flag) for [trigger] and shows it. */
class FetchResponseCoroutine(
    private val controller: ScreenController,
    private val id: String,
    private val fallbackToLocalData: Boolean,
    private val trigger: TriggerEvent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fetchResponseCoroutine(controller, id, fallbackToLocalData, trigger)
    }
}

/**
 * dismiss: marks a show attempt, resolves the screen for [trigger] and shows it, reporting to
 * [handler] (a handler that is no NavigationRowContent gets no callbacks).
 */
class ShowScreenCoroutine(
    private val controller: ScreenController,
    private val trigger: TriggerEvent,
    private val handler: ResultHandler?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showScreenCoroutine(controller, trigger, handler as? NavigationRowContent)
    }
}
