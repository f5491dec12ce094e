package app.preview

data class StickerItem(
    override val id: String,
    override val title: String,
    val state: ScreenState
) : BadgeData() {
    /**
     * Every item reports itself available, whatever its state.
     */
    override val isAvailable: Boolean
        get() = true
}
