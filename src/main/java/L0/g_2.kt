package L0

import androidx.compose.ui.semantics.Role

/** compose-ui's semantics Role built from its int value (0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image, 6 dropdown list), as the shrunk constructor call `L0.g_2(0)` makes it. */
fun g_2(value: Int): Role = when (value) {
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    6 -> Role.DropdownList
    else -> Role.Button
}
