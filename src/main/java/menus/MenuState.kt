package menus

import androidx.compose.runtime.MutableState

/** A drop-down menu's state: whether it is expanded. */
class MenuState(@JvmField val expanded: MutableState<Boolean>)
