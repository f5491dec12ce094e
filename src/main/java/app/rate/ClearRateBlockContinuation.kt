/*
 * Applies a RateBlockShowTracker edit to the rate preference store and suspends until it finishes.
 */
package app.rate

import datastore.runSuspended

suspend fun RateRepository.clearRateBlock() {
  dataStore.runSuspended(RateBlockShowTracker(2, null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
}
