package app.spinner

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * The thumb slider's drawing (ColorPickerComposables.thumbSlider's Canvas): the [brush] gradient as
 * a rounded track over the whole size, and a round thumb at [value] (0..1 along the width) filled
 * with the colour of [hue], [saturation] and [value], ringed in white.
 */
class ThumbDrawLambda(
    private val value: Float,
    private val hue: Float,
    private val saturation: Float,
    private val brush: Brush,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val height = scope.size.height
        scope.drawRoundRect(brush, cornerRadius = CornerRadius(height / 2, height / 2))
        val radius = height / 2
        val x = radius + value.coerceIn(0f, 1f) * (scope.size.width - 2 * radius)
        val center = Offset(x, height / 2)
        scope.drawCircle(Color.hsv(hue.coerceIn(0f, 360f), saturation.coerceIn(0f, 1f), value.coerceIn(0f, 1f)), radius, center)
        scope.drawCircle(Color.White, radius, center, style = Stroke(width = radius / 4))
    }
}
