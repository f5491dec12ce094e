package indicator

/**
 * Rounded-rect indicator shape with an outline. P returns the fill color and R the item size.
 */
data class RoundedRect(
    @JvmField val color: Int,
    @JvmField val itemSize: ItemSize.RoundedRect,
    @JvmField val strokeWidth: Float,
    @JvmField val strokeColor: Int
) : IndicatorShape() {

    override fun P(): Int = color

    override fun R(): ItemSize = itemSize
}
