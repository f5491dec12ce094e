package themestate

/**
 * The theme being edited, as the editor's list shows it: the key of its background image in the
 * background image store (null: no image), and whether an earlier saved version can be restored.
 */
data class ThemeState(
    val imageKey: String? = null,
    val canRollback: Boolean = false,
)
