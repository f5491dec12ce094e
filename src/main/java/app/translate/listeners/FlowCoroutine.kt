package app.translate.listeners

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Swaps the stored languages.
@Suppress("UNCHECKED_CAST")
suspend fun TranslatorLanguagesRepository.flowCoroutine() {
    // Takes no key; SwapLanguages works on the values already stored.
    (dataStore as DataStore<Preferences>).edit(SwapLanguages(2, null) as suspend (MutablePreferences) -> Unit)
}

/**
 * The coroutine block that the Java callers launch (CoroutineLauncher.launch): runs
 * flowCoroutine on the repository (the completion given to the constructor is not used).
 */
@Suppress("UNCHECKED_CAST")
class FlowCoroutine(
    private val repository: TranslatorLanguagesRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { repository.flowCoroutine() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
