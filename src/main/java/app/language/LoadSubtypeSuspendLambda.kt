/*
 * Streams the subtypes of a single language: the first value keeps only accounts whose whole
 * joined tag string equals languageTag, so a multi-locale selection matches only as a whole, and
 * later values come from a ReloadLanguagesTask given the same tag. The listener is added after
 * that first send and removed when collection stops.
 */
package app.language

import accounts.sync.AccountSyncManager
import app.locale.LocaleSelection
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun loadSubtypeSuspendLambda(subtypeHolder: AccountSyncManager, languageTag: String, scope: ProducerScope<List<LocaleSelection>>) {
    val listener = ReloadLanguagesTask(scope, subtypeHolder, languageTag)
    scope.trySend(filterByTag(languageTag, subtypeHolder.getAccounts()))
    subtypeHolder.addListener(listener)
    val element = { subtypeHolder.removeListener(listener) }
    scope.awaitClose(element)
}

/**
 * The producer block of a language's subtype flow (callbackFlow), as LanguageViewModel builds it:
 * runs loadSubtypeSuspendLambda for the subtypes of languageTag.
 */
class LoadSubtypeSuspendLambda(
    private val subtypeHolder: AccountSyncManager,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val languageTag: String,
) : suspend (ProducerScope<List<LocaleSelection>>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<List<LocaleSelection>>) =
        loadSubtypeSuspendLambda(subtypeHolder, languageTag, scope)
}
