package uk

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.prefs.EditorPanelEnabledSaver
import app.prefs.NumbersRowWriter
import kotlinx.coroutines.CoroutineScope
import tk.SettingToggle

/** The quick settings' editor panel switch: stores the editor panel's state in its store (pref_editor_panel_enabled). */
class EditorPanelToggleTask(
    private val toggle: SettingToggle,
    private val state: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        toggle.store.edit(EditorPanelEnabledSaver(state, null) as suspend (MutablePreferences) -> Unit)
    }
}

/** The quick settings' number row switch: stores the number row's state in its store (pref_show_numbers_row). */
class NumberRowToggleTask(
    private val toggle: SettingToggle,
    private val state: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        toggle.store.edit(NumbersRowWriter(state, null) as suspend (MutablePreferences) -> Unit)
    }
}
