/*
 * Value type with data-class equality for size, fill color, radius and an optional stroke.
 */
package app.shape

data class RoundedRectParams(
    val width: Float,
    val height: Float,
    val color: Int,
    val radius: Float,
    val strokeColor: Int?,
    val strokeWidth: Float?
) {
    /**
     * Labels its output Params, not RoundedRectParams.
     */
    override fun toString(): String =
        "Params(width=$width, height=$height, color=$color, radius=$radius, strokeColor=$strokeColor, strokeWidth=$strokeWidth)"
}
