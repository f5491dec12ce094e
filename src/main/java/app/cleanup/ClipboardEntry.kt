package app.cleanup

/**
 * A row of the clipboard history table clip_items: the copied text (its key), when it was last
 * used and when it was first copied, both in milliseconds.
 */
data class ClipboardEntry(val lastUsage: Long, val timestamp: Long, val text: String)
