/*
 * Drawing data for one item, read by IndicatorView.onDraw to paint it.
 */
package indicator

data class Indicator(
    @JvmField val position: Int,
    @JvmField val active: Boolean,
    @JvmField val centerOffset: Float,
    @JvmField val itemSize: ItemSize,
    @JvmField val scaleFactor: Float
)
