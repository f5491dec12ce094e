package app.rate

import app.util2.runSuspended

suspend fun RateRepository.clearRateBlock() {
  // Delegates to the store with a RateBlockShowTracker edit, suspending the caller.
  dataStore.runSuspended(RateBlockShowTracker(2, null))
}
