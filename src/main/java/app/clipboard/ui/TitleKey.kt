package app.clipboard.ui

/**
 * The favorites section's header row (view type 3).
 */
object TitleKey : ClipboardItem()
