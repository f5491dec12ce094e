/*
 * Maps each Preferences snapshot to the string stored under the config type's key and forwards it
 * downstream, emitting null whenever that key is absent.
 */
package keyboard.config

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ConfigFlowCollector(
    val upstream: FlowCollector<String?>,
    val repository: KeyboardConfigRepository,
    val configType: Int
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        upstream.emit(value[
            KeyboardConfigRepository.storageKeyFor(repository, configType)
        ])
    }
}
