package screens

import androidx.compose.runtime.mutableStateOf
import app.function.Callback

/**
 * Initial values of remembered states (rememberSaveable's init) merged under this name; [kind] says
 * which. Kind 12: the options row's "dialog shown" state, first false.
 */
class InitialStateFactory(@JvmField val kind: Int) : Callback {
    override fun invoke(): Any? = when (kind) {
        12 -> mutableStateOf(false)
        else -> throw IllegalStateException("initial state kind $kind is not written")
    }
}
