package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Writes the keyboard's navigation bar background switch (pref_set_navigation_background), KeyboardSettingsState.updateSettings' write: [enabled] into the store of [settings] through NavigationBackgroundWriter.
 */
@Suppress("UNCHECKED_CAST")
class HelpScreenContent(
    private val settings: KeyboardSettingsState,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        (settings.dataSource as DataStore<Preferences>).edit(NavigationBackgroundWriter(enabled, null) as suspend (MutablePreferences) -> Unit)
    }
}
