package app.keyboard2

import androidx.lifecycle.lifecycleScope
import app.keyboard4.LazyValue
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The cursor panel (the editor panel) follows its switch, pref_editor_panel_enabled (the keys settings screen's
 * "Editor panel" item, KeySettingsViewModel.onEditorPanelEnabledChanged, and the quick settings' toggle write it into
 * the editor settings, KeyboardModule.trackRepo): switched on, the panel shows minimized, on the keys' top edge, in each
 * input view (the keys stay); switched off, it is hidden. Only changes act, so that a panel shown otherwise stays until the switch changes.
 */
fun InputViewController.followEditorPanelSwitch(switch: StateFlow<*>) {
    lifecycleScope.launch {
        switch.map { (it as LazyValue).get() == true }.distinctUntilChanged().collect { on ->
            if (on || editorPanelShown) showEditorPanelMinimized(on)
        }
    }
}
