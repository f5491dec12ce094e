package styleables

/** Attributes read by position (index 0 first); the order must be kept. */
object StyleableAttrs {
    /** NavigationSearchView: 0 = the search field's hint. */
    @JvmField
    val navigationSearch = intArrayOf(android.R.attr.hint)

    /** ClearClipboardButton: 0 = the icon tint, 1 = the background tint. */
    @JvmField
    val clearClipboardButton = intArrayOf(ru.yandex.androidkeyboard.R.attr.clearButtonIconTint, ru.yandex.androidkeyboard.R.attr.clearButtonTint)

    /** RowByRowLayout: 0 = the gap between items and rows, 1 = the inset on every side. */
    @JvmField
    val rowByRowLayout = intArrayOf(ru.yandex.androidkeyboard.R.attr.rowByRowDistances, ru.yandex.androidkeyboard.R.attr.rowByRowPadding)
}
