package app.dictionary4

import accounts.sync.AccountSyncManager
import app.locale.AccountListener
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The enabled subtypes as a callback flow (KeyboardViewModel's account flow): the current list
 * first, then the new list each time the account's subtypes change, until the collector stops.
 */
class FlowCollector(
    private val settings: AccountSyncManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        scope.trySend(settings.getAccounts())
        val listener = object : AccountListener {
            override fun onThemesChanged() {
                scope.trySend(settings.getAccounts())
            }
        }
        settings.addListener(listener)
        scope.awaitClose { settings.removeListener(listener) }
    }
}
