package app.clipboard.ui

/**
 * The row shown in place of history items when history is empty (view type 4).
 */
object EmptyStateKey : ClipboardItem()
