package app.preview

/** The seasonal stickers of the theme list and the selected one (-1: none). */
data class StickerListState(
    val items: List<StickerItem>,
    val selectedIndex: Int,
) {
    companion object {
        /** No stickers, none selected (before the first list arrives). */
        @JvmField
        val EMPTY = StickerListState(emptyList(), -1)
    }
}
