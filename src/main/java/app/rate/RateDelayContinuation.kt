package app.rate

import datastore.runSuspended

suspend fun RateRepository.delayRate(delayMillis: Long) {
  // delayMillis is passed unchanged to the RateTimestampWriter applied to the store.
  dataStore.runSuspended(RateTimestampWriter(delayMillis, null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
}
