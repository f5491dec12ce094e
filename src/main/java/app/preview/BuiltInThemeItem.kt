package app.preview

data class BuiltInThemeItem(
    val key: String,
    @get:JvmName("labelText") val label: String,
    val selected: Boolean,
    val theme: BadgeInfo
) : BadgeData() {

    override fun getDescription(): String = key

    /** The theme's id (its key), as the theme list's tap handler reads it. */
    val id: String
        get() = key

    /** The theme's group (the label it is listed under), as the theme list's tap handler reads it. */
    val group: String
        get() = label

    override fun isVisible(): Boolean = false

    override fun getLabel(): String = label

    /**
     * Fields are folded with 31 in declaration order, plus a constant false term. selected is
     * included, so items differing only there usually hash differently.
     */
    override fun hashCode(): Int {
        var result = key.hashCode() * 31
        result = (label.hashCode() + result) * 31
        // constant flag term, always false for this type
        result = (false.hashCode() + result) * 31
        result = (selected.hashCode() + result) * 31
        return theme.hashCode() + result
    }
}
