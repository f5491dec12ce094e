package app.translate.listeners

import persistence.DataStoreSupport

// Swaps the stored languages.
suspend fun TranslatorLanguagesRepository.flowCoroutine() {
    // Takes no key; SwapLanguages works on the values already stored.
    DataStoreSupport.runSuspended(dataStore, SwapLanguages())
}
