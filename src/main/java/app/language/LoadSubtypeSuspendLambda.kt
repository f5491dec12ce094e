package app.language

import accounts.sync.AccountSyncManager
import app.listeners.ListenerRemoval
import app.locale.LocaleSelection
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import util.CollectionUtils

/**
 * Emits the subtypes whose joined tags match first, then listens for changes. Closing the producer
 * removes the listener.
 */
suspend fun loadSubtypeSuspendLambda(subtypeHolder: AccountSyncManager, languageTag: String, scope: ProducerScope<List<LocaleSelection>>) {
    val listener = ReloadLanguagesTask(scope, subtypeHolder, languageTag)
    CollectionUtils.offer(scope, filterByTag(languageTag, subtypeHolder.accounts))
    subtypeHolder.addListener(listener)
    val element = ListenerRemoval(3, subtypeHolder, listener)
    scope.awaitClose(element)
}
