package app.listener

/**
 * One clipboard text as the panel shows it, from the history or the favourites: when it was first
 * copied (or added to the favourites), when it was last used, and the text.
 */
data class ClipboardItem(val timestamp: Long, val lastUsage: Long, val text: String)
