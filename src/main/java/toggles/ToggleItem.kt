package toggles

/** One row of a settings list with a check box: its [title] and whether it is [checked]. */
data class ToggleItem(val title: String, val checked: Boolean)
