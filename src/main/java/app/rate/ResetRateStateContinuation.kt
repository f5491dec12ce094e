package app.rate

import datastore.runSuspended

suspend fun RateRepository.resetRateState() {
  // Delegates to the store with a RateCloseTracker edit, suspending the caller.
  dataStore.runSuspended(RateCloseTracker(2, null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
}
