package app.clipboard.ui

/**
 * The row shown in place of favorites when there are none (view type 5).
 */
object ErrorStateKey : ClipboardItem()
