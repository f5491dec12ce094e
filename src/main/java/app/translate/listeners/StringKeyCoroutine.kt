package app.translate.listeners

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Writes the given language key to the data store.
@Suppress("UNCHECKED_CAST")
suspend fun TranslatorLanguagesRepository.stringKeyCoroutine(key: String) {
    // The key is written through PutSourceLanguage, so it sets the source side.
    (dataStore as DataStore<Preferences>).edit(PutSourceLanguage(key, null) as suspend (MutablePreferences) -> Unit)
}

/**
 * The coroutine block that the Java callers launch (CoroutineLauncher.launch): runs
 * stringKeyCoroutine on the repository (the completion given to the constructor is not used).
 */
@Suppress("UNCHECKED_CAST")
class StringKeyCoroutine(
    private val repository: TranslatorLanguagesRepository,
    private val key: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { repository.stringKeyCoroutine(key) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
