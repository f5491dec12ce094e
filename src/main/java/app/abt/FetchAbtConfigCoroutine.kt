package app.abt

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

class FetchAbtConfigCoroutine(private val owner: FlagsRepository) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.getFlagsDataStore2().edit(ClearStoreContinuation())
    }
}
