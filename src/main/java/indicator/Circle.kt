package indicator

/**
 * Circle indicator shape. P returns the fill color and R the item size.
 */
data class Circle(@JvmField val color: Int, @JvmField val itemSize: CircleSize) : IndicatorShape() {

    /** The item size, under the name the pager's indicator model reads it by. */
    @JvmField
    val size: CircleSize = itemSize

    override fun P(): Int = color

    override fun R(): ItemSize = itemSize
}
