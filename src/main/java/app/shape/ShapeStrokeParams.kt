/*
 * Value type for radius, fill color and an optional stroke color and width.
 */
package app.shape

data class ShapeStrokeParams(
    val radius: Float,
    val color: Int,
    val strokeColor: Int?,
    val strokeWidth: Float?
) {
    /**
     * Labels its output Params, not ShapeStrokeParams.
     */
    override fun toString(): String =
        "Params(radius=$radius, color=$color, strokeColor=$strokeColor, strokeWidth=$strokeWidth)"
}
