package overscroll

import kotlin.math.ln

/** The platform scroller's fling curve constants (those of android.widget.OverScroller's spline). */
object FlingConstants {
    /** Where the spline turns from acceleration to deceleration. */
    const val inflexion: Float = 0.35f

    /** The deceleration rate: ln(0.78) / ln(0.9). */
    @JvmField
    val deceleration: Double = ln(0.78) / ln(0.9)

    @JvmField
    val decelerationMinusOne: Double = deceleration - 1.0
}
