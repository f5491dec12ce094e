package backgrounds

/**
 * One background of the backgrounds screen: an image kept in the background image store under [key]
 * (the user's own, or a gallery image once set), or a gallery image still at [url] (it is stored under
 * [key] when it is set).
 */
data class BackgroundItem(val key: String, val url: String?)

/**
 * What the backgrounds screen shows (AbstractValueDecoder.BackgroundsColumn / BackgroundsListContent):
 * the backgrounds, the index of the one set (-1: none), and whether the gallery's last load failed
 * (its retry row is then shown).
 */
data class BackgroundsState(
    val items: List<BackgroundItem> = emptyList(),
    val selectedIndex: Int = -1,
    val galleryFailed: Boolean = false,
)

/** The backgrounds screen's snackbar message: by ordinal, none, "set" (1) or "could not set" (2). */
enum class BackgroundsMessage {
    NONE,
    APPLIED,
    FAILED,
}
