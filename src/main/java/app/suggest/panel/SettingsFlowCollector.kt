/*
 * Returns the settings flow's first emission, which is the blocking initial value of the
 * presenter's settings StateFlow.
 */
package app.suggest.panel

import app.features2.SettingsFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class SettingsFlowCollector(private val settingsFlow: SettingsFlow) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return settingsFlow.flow.first()
    }
}
