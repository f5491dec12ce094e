package app.preview

/**
 * The height a theme preview is drawn at: the metrics of the theme's font (the text line the preview is sized
 * by) and the scale applied to them (ThemeListLoader passes 1.0).
 */
data class HeightSpec(
    @JvmField val fontMetrics: Any?,
    @JvmField val scale: Float,
)
