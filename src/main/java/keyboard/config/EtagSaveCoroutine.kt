package keyboard.config

import app.util2.AndroidUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body launched by saveEtag, with the etag passed in as key.
 */
class EtagSaveCoroutine(
    val configType: Int,
    val repository: KeyboardConfigRepository,
    val key: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AndroidUtils.runSuspended(
            repository.dataStore, ConfigHolder(configType, repository, null, key)
        )
    }
}
