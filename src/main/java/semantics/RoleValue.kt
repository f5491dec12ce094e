package semantics

import androidx.compose.ui.semantics.Role as ComposeRole

/** Compose's semantics role of the compiled value [value] (the role's own constructor is the library's). */
fun RoleValue(value: Int): ComposeRole = when (value) {
    0 -> ComposeRole.Button
    1 -> ComposeRole.Checkbox
    2 -> ComposeRole.Switch
    3 -> ComposeRole.RadioButton
    4 -> ComposeRole.Tab
    5 -> ComposeRole.Image
    else -> ComposeRole.DropdownList
}
