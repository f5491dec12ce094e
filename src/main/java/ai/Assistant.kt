package ai

import app.settings2.FeatureFlags
import app.settings2.SettingsStore

/**
 * The AI assistant's availability as the keyboard reads it (app.search.compose.SwitchedSupplier kind 13 refreshes it,
 * then reads [state]): whether the assistant is turned on, by the remote flag assistantEnabled. Guess from the
 * caller: a state that a refresh brings up to date.
 */
class Assistant(private val flags: SettingsStore) {
    @JvmField
    var state: Boolean = false

    fun refresh() {
        state = flags.get(FeatureFlags.assistantEnabled).value() == true
    }
}
