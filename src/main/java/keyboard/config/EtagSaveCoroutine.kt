/*
 * Coroutine body launched by KeyboardConfigRepository.saveEtag that makes one DataStore edit,
 * overwriting any previous etag. An unsupported config type throws from storageKeyFor inside the
 * edit, so nothing is written.
 */
package keyboard.config

import app.util2.runSuspended
import kotlinx.coroutines.CoroutineScope

class EtagSaveCoroutine(
    val configType: Int,
    val repository: KeyboardConfigRepository,
    val key: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The etag is stored under the config type's key (KeyboardConfigRepository.storageKeyFor).
        runSuspended(repository.dataStore) { preferences ->
            preferences[KeyboardConfigRepository.storageKeyFor(repository, configType)] = key
        }
    }
}
