package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Writes the keyboard font switch (kb_use_ys_display_font), launched by the popular settings screen's toggle: [enabled] into the store of [settings] through SetKbUseYsDisplayFont.
 */
@Suppress("UNCHECKED_CAST")
class KeyboardSettingsUpdate(
    private val settings: KeyboardSettingsState,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        (settings.dataSource as DataStore<Preferences>).edit(SetKbUseYsDisplayFont(enabled, null) as suspend (MutablePreferences) -> Unit)
    }
}
