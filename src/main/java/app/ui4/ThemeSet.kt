package app.ui4

/** A titled group of themes (built-in groups, custom themes, dynamic colours). */
data class ThemeSet(
    @JvmField val title: String?,
    @JvmField val themes: List<ThemeSpec>,
) {
    /** The themes, under the name SettingsMigration reads the pair (title, themes) by. */
    val second: List<ThemeSpec> get() = themes
}
