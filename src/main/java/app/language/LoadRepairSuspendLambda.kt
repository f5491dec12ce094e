/*
 * Same listener-to-flow bridge as the main loader, except that the first value is filterAccounts()
 * rather than getAccounts() and the listener is a ListLoaderTask built with 1.
 */
package app.language

import accounts.sync.AccountSyncManager
import app.locale.LocaleSelection
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun loadRepairSuspendLambda(scope: ProducerScope<List<LocaleSelection>>, subtypeHolder: AccountSyncManager) {
    val listener = ListLoaderTask(scope, subtypeHolder, 1)
    scope.trySend(subtypeHolder.filterAccounts())
    subtypeHolder.addListener(listener)
    val element = { subtypeHolder.removeListener(listener) }
    // Suspends until the flow is cancelled or closed; the lambda then removes the listener, so the
    // manager stops calling into this scope.
    scope.awaitClose(element)
}

/**
 * The producer block of the presenter's subtype flow (callbackFlow), as LanguagesPresenter builds
 * it: runs loadRepairSuspendLambda.
 */
class LoadRepairSuspendLambda(
    private val subtypeHolder: AccountSyncManager,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ProducerScope<List<LocaleSelection>>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<List<LocaleSelection>>) =
        loadRepairSuspendLambda(scope, subtypeHolder)
}
