package factories

import androidx.compose.runtime.mutableStateOf

/** The initial values of the settings screens' remembered states: kind 10 is a dialog's "visible" flag, false. */
class StateFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf(false)
}
