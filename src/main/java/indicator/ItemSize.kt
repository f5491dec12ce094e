package indicator

/**
 * The size of one indicator item: a circle by its radius, or a rounded rectangle by its width,
 * height and corner radius (all in pixels).
 */
sealed class ItemSize {

    data class Circle(@JvmField val radius: Float) : ItemSize()

    data class RoundedRect(
        @JvmField val itemWidth: Float,
        @JvmField val itemHeight: Float,
        @JvmField val cornerRadius: Float
    ) : ItemSize()
}
