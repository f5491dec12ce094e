/*
 * Adapts an id, title and screen state to BadgeData. The description is the id, the label is the
 * title, and it is always visible.
 */
package app.preview

data class StickerItem(
    val id: String,
    val title: String,
    val state: ScreenState
) : BadgeData() {
    val isAvailable: Boolean
        get() = true

    override fun getDescription(): String = id

    override fun getLabel(): String = title

    override fun isVisible(): Boolean = isAvailable
}
