/*
 * Runs the caller-supplied block as an edit of the owner's debug-override flags data store, not
 * the main one, and ignores the CoroutineScope argument.
 */
package app.abt

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

class FetchAbtConfigWithFallbackCoroutine(
    private val owner: FlagsRepository,
    private val block: suspend (MutablePreferences) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.flagsDebugOverrideDataStore.edit(block)
    }
}
