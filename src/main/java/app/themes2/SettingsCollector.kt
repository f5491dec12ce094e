package app.themes2

import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the theme lists' choice and the stored theme id in step ([ThemesModel]): kind 0 (SettingsAwaiter, on the
 * lists' choice) stores each chosen id; kind 1 (ThemeFlowCollector, on the stored id, nulls dropped) marks the
 * stored theme as chosen. An id equal to the current one changes nothing, so the two do not loop.
 */
class SettingsCollector(private val settings: ThemesModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val themeId = value as String? ?: return
        if (kind == 0) {
            if (settings.sharedState.value != themeId) settings.themeIdSetter.setThemeId(themeId)
        } else {
            settings.mutableState.value = themeId
        }
    }
}
