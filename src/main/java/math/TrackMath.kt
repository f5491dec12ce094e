package math

/** Positions on a picker's track. */
object TrackMath {
    /**
     * The left edge of a selector of the given radius centred on value's place along a track of
     * trackSize pixels; value is the fraction 0..1 of the track (kind 2: the transparency track).
     */
    @JvmStatic
    fun trackPosition(@Suppress("UNUSED_PARAMETER") kind: Int, radius: Float, trackSize: Float, value: Float): Float =
        value * trackSize - radius
}
