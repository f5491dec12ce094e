/*
 * Theme list entry for a downloadable theme that carries a light and a dark BadgeInfo. It always
 * reports itself visible, and its hashCode folds in a constant true where the built-in item folds
 * in false.
 */
package app.preview

data class DownloadableThemeItem(
    val key: String,
    @get:JvmName("labelText") val label: String,
    val lightTheme: BadgeInfo,
    val darkTheme: BadgeInfo
) : BadgeData() {

    override fun getDescription(): String = key

    override fun isVisible(): Boolean = true

    override fun getLabel(): String = label

    override fun hashCode(): Int {
        var result = key.hashCode() * 31
        result = (label.hashCode() + result) * 31
        // constant flag term, always true for this type
        result = (true.hashCode() + result) * 31
        result = (lightTheme.hashCode() + result) * 31
        return darkTheme.hashCode() + result
    }
}
