package app.cleanup

/**
 * A row of the clipboard favourites table favorites_clip_items: the saved text (its key) and when
 * it was added to the favourites, in milliseconds.
 */
data class FavoriteEntry(val text: String, val addedAt: Long)
