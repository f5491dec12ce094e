package dialogs

import androidx.compose.ui.window.DialogProperties

/**
 * A dialog's options as bits: 1 = dismissed by back, 2 = dismissed by a tap outside (Compose's
 * DialogProperties).
 */
class DialogOptions(val flags: Int) {
    val properties: DialogProperties
        get() = DialogProperties(dismissOnBackPress = flags and 1 != 0, dismissOnClickOutside = flags and 2 != 0)
}
