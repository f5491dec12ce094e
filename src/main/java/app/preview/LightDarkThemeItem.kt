package app.preview

/** A theme of the list with a day and a night variant: its name, its variant and both previews. */
data class LightDarkThemeItem(
    val key: String,
    @get:JvmName("labelText") val label: String,
    val lightTheme: Any?,
    val darkTheme: Any?,
) : BadgeData() {
    override fun getDescription(): String = key

    override fun getLabel(): String = label

    override fun isVisible(): Boolean = false
}
