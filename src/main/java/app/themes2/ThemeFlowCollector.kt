/*
 * Collects sharedState into a SettingsCollector of kind 1, wrapped by SuspendDispatcher.
 */
package app.themes2

import app.settings2.SuspendDispatcher

class ThemeFlowCollector(private val settings: ThemesModel) {
    suspend fun collect() {
        settings.sharedState.collect(SuspendDispatcher(SettingsCollector(settings, 1), 22))
    }
}
