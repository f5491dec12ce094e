package app.language

import accounts.sync.AccountSyncManager
import app.listeners.ListenerRemoval
import app.locale.LocaleSelection
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import util.CollectionUtils

/**
 * Emits the current enabled subtypes at once, then listens for changes until the channel closes
 * and the listener is removed.
 */
suspend fun loadMainSuspendLambda(scope: ProducerScope<List<LocaleSelection>>, subtypeHolder: AccountSyncManager) {
    val listener = ListLoaderTask(scope, subtypeHolder, 0)
    CollectionUtils.offer(scope, subtypeHolder.accounts)
    subtypeHolder.addListener(listener)
    val element = ListenerRemoval(4, subtypeHolder, listener)
    scope.awaitClose(element)
}
