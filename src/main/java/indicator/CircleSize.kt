package indicator

/** A circle indicator item's size: its radius in pixels. */
data class CircleSize(@JvmField val radius: Float) : ItemSize()
