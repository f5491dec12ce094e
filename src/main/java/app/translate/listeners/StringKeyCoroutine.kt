package app.translate.listeners

import persistence.DataStoreSupport

// Writes the given language key to the data store.
suspend fun TranslatorLanguagesRepository.stringKeyCoroutine(key: String) {
    // The key is written through PutSourceLanguage, so it sets the source side.
    DataStoreSupport.runSuspended(dataStore, PutSourceLanguage(key))
}
