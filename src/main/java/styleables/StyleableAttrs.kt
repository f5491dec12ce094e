package styleables

/** Attributes read by position (index 0 first); the order must be kept. */
object StyleableAttrs {
    /** NavigationSearchView: 0 = the search field's hint. */
    @JvmField
    val navigationSearch = intArrayOf(android.R.attr.hint)
}
