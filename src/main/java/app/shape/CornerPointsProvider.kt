package app.shape

import kotlin.math.abs
import kotlin.math.hypot

/**
 * Any mode other than 0 returns edge distances, never an error.
 */
class CornerPointsProvider(
    private val width: Float,
    private val height: Float,
    private val originX: Float,
    private val originY: Float,
    private val mode: Int
) : () -> Array<Float> {

    override fun invoke(): Array<Float> {
        // Edge results follow x=0, x=width, y=height, y=0; origin (2,3) in a 10x5 box gives 2, 8,
        // 2, 3.
        return when (mode) {
            // One value per corner, measured from the origin point
            0 -> arrayOf(
                hypot(originX - 0f, originY - 0f),
                hypot(originX - width, originY - 0f),
                hypot(originX - width, originY - height),
                hypot(originX - 0f, originY - height)
            )
            // Distances from the origin point to each edge
            else -> arrayOf(
                abs(originX - 0f),
                abs(originX - width),
                abs(originY - height),
                abs(originY - 0f)
            )
        }
    }
}
