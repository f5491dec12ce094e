package app.language

import accounts.sync.AccountSyncManager
import app.locale.LocaleSelection
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Emits the subtypes whose joined tags match first, then listens for changes. Closing the producer
 * removes the listener.
 */
suspend fun loadSubtypeSuspendLambda(subtypeHolder: AccountSyncManager, languageTag: String, scope: ProducerScope<List<LocaleSelection>>) {
    val listener = ReloadLanguagesTask(scope, subtypeHolder, languageTag)
    scope.trySend(filterByTag(languageTag, subtypeHolder.getAccounts()))
    subtypeHolder.addListener(listener)
    val element = { subtypeHolder.removeListener(listener) }
    scope.awaitClose(element)
}
