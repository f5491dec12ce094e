package app.keyboard.style

/**
 * The text style values that the theme editor saves when a style's switch is turned off, so that
 * turning it on again restores them (StyleViewModel's three snapshot slots).
 */
class ColorSnapshot(
    val scale: Float,
    val colorValue: Long,
    val sizeValue: Long,
    val bold: Boolean,
    val italic: Boolean
)
