package settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Starts the second promo's cycle at [time] (the controller launches it when the stored start is unset). */
class StartSecondPromoTask(
    private val state: PromoState,
    private val time: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        state.start(true, time)
    }
}
