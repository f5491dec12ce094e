package app.clipboard.ui

/**
 * The history section's header row (view type 2).
 */
object HeaderKey : ClipboardItem()
