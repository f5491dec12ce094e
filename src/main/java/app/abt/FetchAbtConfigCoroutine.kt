/*
 * Edits the owner's flags data store with a ClearStoreContinuation built from 2 and null; the
 * CoroutineScope argument is unused, so the class fits launch's block parameter.
 */
package app.abt

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

class FetchAbtConfigCoroutine(private val owner: FlagsRepository) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        owner.flagsDataStore.edit(ClearStoreContinuation(2, null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
    }
}
