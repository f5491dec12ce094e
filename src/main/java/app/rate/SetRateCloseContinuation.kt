package app.rate

import app.util2.runSuspended

suspend fun RateRepository.setRateClose() {
  // Delegates to the store with a RateLastShowTracker edit, suspending the caller.
  dataStore.runSuspended(RateLastShowTracker(2, null))
}
