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
) : Function2<Any?, Any?, Any?> {
    // Launched as a coroutine block (CoroutineScope, Continuation): the write runs as a suspending lambda.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend (CoroutineScope) -> Unit = {
            (settings.dataSource as DataStore<Preferences>).edit(SetKbUseYsDisplayFont(enabled, null) as suspend (MutablePreferences) -> Unit)
        }
        return (body as Function2<Any?, Any?, Any?>).invoke(p1, p2)
    }
}
