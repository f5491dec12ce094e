/*
 * Suspends for good, collecting mutableState into a SettingsCollector of kind 0.
 */
package app.themes2

class SettingsAwaiter(private val settings: ThemesModel) {
    suspend fun await(): Nothing {
        settings.mutableState.collect(SettingsCollector(settings, 0))
    }
}
