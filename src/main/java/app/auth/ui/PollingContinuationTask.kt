package app.auth.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block GymViewModel.updateWord launches when typing of the timed step starts: it runs the view model's
 * pollingContinuation (the speed recomputed every 200 ms until the phrase is typed). The continuation argument is the
 * compiled lambda's and is not used (the coroutine machinery passes its own).
 */
class PollingContinuation(
    private val viewModel: GymViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.pollingContinuation()
}

/** GymViewModel.normalizeWord as pollingContinuation calls it (on the text). */
internal fun String.normalizeWord(): String = GymViewModel.normalizeWord(this)

/** GymViewModel.perMinuteRate as pollingContinuation calls it (on the character count, with the start time). */
internal fun Int.perMinuteRate(start: Long): Int = GymViewModel.perMinuteRate(this, start)
