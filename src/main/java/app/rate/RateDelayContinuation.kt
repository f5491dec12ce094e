package app.rate

import app.util2.runSuspended

suspend fun RateRepository.delayRate(delayMillis: Long) {
  // delayMillis is passed unchanged to the RateTimestampEdit applied to the store.
  dataStore.runSuspended(RateTimestampEdit(delayMillis, null))
}
