package indicator

/** A rounded-rect indicator item's size: its width, height and corner radius in pixels. */
data class RectSize(
    @JvmField val width: Float,
    @JvmField val height: Float,
    @JvmField val cornerRadius: Float
) : ItemSize()
