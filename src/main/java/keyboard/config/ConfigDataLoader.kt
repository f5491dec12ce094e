package keyboard.config

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ConfigDataLoader(
    val repository: KeyboardConfigRepository,
    val configType: Int
) : suspend (CoroutineScope) -> String? {
    /** The Java callers' form (SyncTask): the continuation is not used, each invoke reads anew. */
    constructor(
        repository: KeyboardConfigRepository, configType: Int,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(repository, configType)

    override suspend fun invoke(scope: CoroutineScope): String? {
        // Only the first snapshot is taken, so this returns the current stored value and ignores
        // later updates.
        val configFlow = ConfigFlow(repository.dataStore.data, repository, configType)
        return configFlow.first() as String?
    }
}
