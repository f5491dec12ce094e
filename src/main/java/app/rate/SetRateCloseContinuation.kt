/*
 * Applies a RateLastShowTracker edit to the rate preference store and suspends until it finishes.
 */
package app.rate

import datastore.runSuspended

suspend fun RateRepository.setRateClose() {
  dataStore.runSuspended(RateLastShowTracker(2, null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
}
