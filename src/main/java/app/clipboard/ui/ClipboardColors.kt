package app.clipboard.ui

/**
 * The clipboard table's row colours as ARGB ints, in the order ClipboardTableView.applyTheme
 * builds them: item text, empty-state text, card background, section header text.
 */
class ClipboardColors(
    @JvmField val textColor: Int,
    @JvmField val secondaryTextColor: Int,
    @JvmField val backgroundColor: Int,
    @JvmField val headerColor: Int
)
