package math

/** Scaling helpers of the background views. */
object ListHashUtils {
    /**
     * The offset that centres content of size (scaled by scale) in viewSize at fraction of the
     * leftover: (viewSize - size * scale) * fraction; e.g. 2000 scaled by 1.0 in 1000 at 0.5 gives -500.
     */
    @JvmStatic
    fun centerOffset(size: Int, scale: Float, viewSize: Int, fraction: Float): Float =
        (viewSize - size * scale) * fraction
}
