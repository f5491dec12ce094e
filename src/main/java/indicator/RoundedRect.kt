package indicator

/**
 * Rounded-rect indicator shape with an outline. P returns the fill color and R the item size.
 */
data class RoundedRect(
    @JvmField val color: Int,
    @JvmField val itemSize: RectSize,
    @JvmField val strokeWidth: Float,
    @JvmField val strokeColor: Int
) : IndicatorShape() {

    /** The item size, under the name the pager's indicator model reads it by. */
    @JvmField
    val size: RectSize = itemSize

    override fun P(): Int = color

    override fun R(): ItemSize = itemSize
}
