package app.suggest

import app.prefs.ComposeRecomposer
import app.prefs.OemSettings
import kotlinx.coroutines.flow.Flow

/*
 * The settings flows that two of the suggestion bar's slots follow (SuggestItemsProvider.buildActions),
 * under the names it reads: the editor panel switch (pref_editor_panel_enabled) and the OEM
 * "hide search" switch (pref_oem_hide_yandex_search).
 */
val ComposeRecomposer.state: Flow<*>
    get() = pendingKeys as Flow<*>
val OemSettings.updates: Flow<*>
    get() = hideSearch
