package toggles

import androidx.compose.runtime.MutableState

/**
 * The show/dismiss callbacks of the settings dialogs and menus: invoking it sets [state] to true for
 * an even [kind] (show, open) and to false for an odd one (dismiss, close).
 */
class StateToggle(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    /** The same for a state read as State (rememberSaveable's state, which is a MutableState). */
    @Suppress("UNCHECKED_CAST")
    constructor(state: androidx.compose.runtime.State<Any?>, kind: Int) : this(state as MutableState<Any?>, kind)

    override fun invoke() {
        state.value = kind % 2 == 0
    }
}
