package app.themes2

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/**
 * The edit that ThemeIdSaver runs on ThemeSettingsRepository's store: [themeId] under the
 * repository's theme_id key, replacing the theme saved before.
 */
class AppEnvironment(
    private val owner: ThemeSettingsRepository,
    private val themeId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[owner.themeIdKey] = themeId
    }
}
