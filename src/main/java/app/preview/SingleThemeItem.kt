package app.preview

/** A theme of the list with one variant: its name, its variant and its preview. */
data class SingleThemeItem(
    val key: String,
    @get:JvmName("labelText") val label: String,
    val theme: Any?,
) : BadgeData() {
    override fun getDescription(): String = key

    override fun getLabel(): String = label

    override fun isVisible(): Boolean = false
}
