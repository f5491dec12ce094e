package app.translate.listeners

import persistence.DataStoreSupport

// Writes the given language key to the data store.
suspend fun TranslatorLanguagesRepository.entryKeyCoroutine(key: String) {
    // Same as stringKeyCoroutine, but PutTargetLanguage writes the target side.
    DataStoreSupport.runSuspended(dataStore, PutTargetLanguage(key))
}
