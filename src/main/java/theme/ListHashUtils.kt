package theme

/** The settings report's names of a theme variant's background. */
object ListHashUtils {
    /**
     * The reported name of a background kind as SettingsUtils.classifyAccountStatus counts it: 1 a built-in
     * image, 2 an image of the user's own, 3 a plain colour, 4 no such variant.
     * Guess: the names follow the theme editor's "image"/"color" (BackgroundTypes).
     */
    @JvmStatic
    fun toThemeValue(kind: Int): String = when (kind) {
        1 -> "image"
        2 -> "custom_image"
        3 -> "color"
        else -> "none"
    }
}
