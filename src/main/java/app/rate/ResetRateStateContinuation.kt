package app.rate

import datastore.runSuspended

suspend fun RateRepository.resetRateState() {
  // Delegates to the store with a RateCloseTracker edit, suspending the caller.
  dataStore.runSuspended(RateCloseTracker(2, null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
}

/**
 * The rate bar's close button (ClickDispatcher kind 26) launches this on the repository's lifecycle scope: the
 * rate-state reset above, as a `suspend (CoroutineScope) -> Unit` block for CoroutineLauncher.launch.
 */
class ResetRateStateContinuation(
  private val repository: RateRepository,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    repository.resetRateState()
  }
}
