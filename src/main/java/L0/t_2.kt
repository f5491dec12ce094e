package L0

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

// Compose's semantics (package L0 = androidx.compose.ui.semantics) under the shrunk names its callers use.

/** The semantics property setters (SemanticsPropertiesKt) that Java callers reach by their shrunk names. */
object t_2 {
    /** contentDescription = text. */
    @JvmStatic
    fun d(receiver: SemanticsPropertyReceiver, text: String) {
        receiver.contentDescription = text
    }

    /** role = the role of that number (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList). */
    @JvmStatic
    fun e(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = when (role) {
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            6 -> Role.DropdownList
            else -> Role.Button
        }
    }
}
