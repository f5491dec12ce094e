package screen

/**
 * Equality and hashCode cover id, type and title, and title may be null.
 */
data class ScreenInfo(val id: String, val type: String, val title: String?)
