package De

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.compose.DictionaryScreenDependencies
import app.compose.DictionaryViewModel
import app.prefs.KeyboardConfigRepository
import app.prefs.KeyboardSettingsState
import app.prefs.KeyboardSettingsStore
import app.prefs.NavigationBackgroundWriter
import app.prefs.SliderPreferences
import keyboard.settings.KeyboardSettingsViewModel
import keyboard.settings.SettingsFlowHolder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The keyboard settings and dictionary screens' stores under the names their setters
// (SwitchingFunctionAdapter kinds 15-28 and the last kind) read them by; each is the store that
// holds the setting.

/** The keyboard settings screen's four stores. */
val KeyboardSettingsViewModel.stores: SettingsFlowHolder get() = settingsState

/** The height, padding and text scale settings. */
val SettingsFlowHolder.stateManager: SliderPreferences get() = SliderPreferences(source)

/** The navigation bar painting switch's store. */
val SettingsFlowHolder.switcher: KeyboardSettingsState get() = config

/** The one-hand mode store. */
val SettingsFlowHolder.flagHolder: KeyboardConfigRepository get() = options

/** The general keyboard settings (gesture typing). */
val SettingsFlowHolder.generalStore: KeyboardSettingsStore get() = defaults

val KeyboardSettingsStore.scope: CoroutineScope get() = scopeHolder
val KeyboardSettingsStore.dispatcher: CoroutineContext get() = dispatcherHolder

/** Paints the navigation bar in the keyboard's colour or not (pref_set_navigation_background). */
@Suppress("UNCHECKED_CAST")
fun KeyboardSettingsState.setEnabled(enabled: Boolean) {
    prefsState.launch(dispatcher) {
        (dataSource as DataStore<Preferences>).edit(NavigationBackgroundWriter(enabled, null) as suspend (MutablePreferences) -> Unit)
    }
}

/** The dictionary screen's stores. */
val DictionaryViewModel.repositories: DictionaryScreenDependencies get() = dependencies

/** The dictionaries config store (pref_config_name). */
val DictionaryScreenDependencies.dictionaryStore: KeyboardConfigRepository get() = categoriesFlow

/** The keyboard height screen's store that its reset actions (SettingsActionInvoker kinds 12-20) launch on. */
val SettingsFlowHolder.controller: SliderPreferences get() = stateManager
