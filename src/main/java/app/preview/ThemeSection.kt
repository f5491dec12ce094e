package app.preview

/**
 * One group of the theme list: its index (-1 for the groups built from theme sets), its key (the
 * set's name, e.g. "AUTUMN"), its shown title and its items (BadgeData).
 */
data class ThemeSection(
    val index: Int,
    val key: String,
    val title: String,
    val items: List<Any?>,
)

/** The theme list's group under the name the list loader and the list content use. */
typealias BuiltInThemeItemGroup = ThemeSection
