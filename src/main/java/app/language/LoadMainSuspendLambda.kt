/*
 * Turns an AccountSyncManager's listener callbacks into a callbackFlow producer: it emits the full
 * account list once, registers a ListLoaderTask built with 0 to push later changes, and suspends
 * in awaitClose, so the listener is removed when collection stops.
 */
package app.language

import accounts.sync.AccountSyncManager
import app.locale.LocaleSelection
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun loadMainSuspendLambda(scope: ProducerScope<List<LocaleSelection>>, subtypeHolder: AccountSyncManager) {
    val listener = ListLoaderTask(scope, subtypeHolder, 0)
    // trySend never suspends, and its result is ignored.
    scope.trySend(subtypeHolder.getAccounts())
    subtypeHolder.addListener(listener)
    val element = { subtypeHolder.removeListener(listener) }
    scope.awaitClose(element)
}

/**
 * The producer block of the presenter's subtype flow (callbackFlow), as LanguagesPresenter builds
 * it: runs loadMainSuspendLambda.
 */
class LoadMainSuspendLambda(
    private val subtypeHolder: AccountSyncManager,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ProducerScope<List<LocaleSelection>>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<List<LocaleSelection>>) =
        loadMainSuspendLambda(scope, subtypeHolder)
}
