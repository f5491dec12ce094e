package indicator

/**
 * Circle indicator shape. P returns the fill color and R the item size.
 */
data class Circle(@JvmField val color: Int, @JvmField val itemSize: ItemSize.Circle) : IndicatorShape() {

    override fun P(): Int = color

    override fun R(): ItemSize = itemSize
}
