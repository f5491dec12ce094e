package tk

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.keyboard4.KeyboardModule
import app.keyboard4.LazyValue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The keyboard's settings that the quick settings panel switches: the number row (the keys' settings,
 * pref_show_numbers_row) and the editor panel (the editor settings, pref_editor_panel_enabled), each read from its
 * store's state and changed in that store's scope and dispatcher (uk.NumberRowToggleTask, uk.EditorPanelToggleTask).
 */
class KeyboardSettings(module: KeyboardModule) {
    @JvmField
    val toggles = SettingToggles(
        editorPanel = SettingToggle(module.trackRepo.pendingSlots as CoroutineScope, module.trackRepo.remembered as CoroutineContext,
            @Suppress("UNCHECKED_CAST") (module.trackRepo.root as DataStore<Preferences>), module.trackRepo.pendingKeys as StateFlow<*>),
        numberRow = SettingToggle(module.ssoAccounts.prefsState, module.ssoAccounts.dispatcher,
            @Suppress("UNCHECKED_CAST") (module.ssoAccounts.dataSource as DataStore<Preferences>), module.ssoAccounts.showNumbersRow),
    )

    fun isEditorPanelEnabled() = toggles.editorPanel.isOn()

    fun isNumberRowEnabled() = toggles.numberRow.isOn()
}

/** The two switched settings. */
class SettingToggles(@JvmField val editorPanel: SettingToggle, @JvmField val numberRow: SettingToggle)

/** One switched setting: its store's scope, dispatcher and store, and its state (a LazyValue of Boolean). */
class SettingToggle(
    @JvmField val scope: CoroutineScope,
    @JvmField val dispatcher: CoroutineContext,
    @JvmField val store: DataStore<Preferences>,
    @JvmField val state: StateFlow<*>,
) {
    fun isOn() = (state.value as LazyValue).get() == true
}
