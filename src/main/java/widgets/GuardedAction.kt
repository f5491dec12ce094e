package widgets

import androidx.compose.runtime.MutableState

/** An action that runs only while blocked holds false; a null action does nothing. */
class GuardedAction(@JvmField val blocked: MutableState<Boolean>, @JvmField val action: (() -> Unit)?)
