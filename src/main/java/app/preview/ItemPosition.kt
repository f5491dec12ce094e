package app.preview

/**
 * The scale is stored as given, with no range check.
 */
data class ItemPosition(
    val offset: ClickCallback,
    val scale: Float
)
