package app.rate

import app.util2.runSuspended

suspend fun RateRepository.resetRateState() {
  // Delegates to the store with a RateCloseTracker edit, suspending the caller.
  dataStore.runSuspended(RateCloseTracker(2, null))
}
