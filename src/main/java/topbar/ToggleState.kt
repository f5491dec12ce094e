package topbar

import android.content.Context
import app.keyboard4.LazyValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The top bar's state, one for the app (ServiceLocator.toggleState; slot 15 of the periodic job: the settings
 * report sends it under "top_bar"): whether the suggestion panel's modes were last toggled open, kept across
 * starts. Guess: the toggle is the one SuggestModeTracker.trackModesToggled reports (its `active`).
 */
class ToggleState(context: Context) {
    private val prefs = context.getSharedPreferences("top_bar_state", Context.MODE_PRIVATE)
    private val state = MutableStateFlow(LazyValue(prefs.getBoolean(KEY, false), false))

    /** Whether the modes are toggled open (a LazyValue, as the settings stores hold theirs). */
    val suggestModesToggled: StateFlow<LazyValue> get() = state

    /** Records a toggle of the modes (open or closed). */
    fun setSuggestModesToggled(toggled: Boolean) {
        prefs.edit().putBoolean(KEY, toggled).apply()
        state.value = LazyValue(toggled, false)
    }

    private companion object {
        const val KEY = "suggest_modes_toggled"
    }
}
