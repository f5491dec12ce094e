/*
 * Pairs an offset element with a scale factor for positioning an item.
 */
package app.preview

data class ItemPosition(
    val offset: FullscreenElement,
    val scale: Float
)
