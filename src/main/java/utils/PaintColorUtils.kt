package utils

import android.graphics.Paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Sets a paint's colour (and its shadow) from a theme's Compose colour. */
object PaintColorUtils {
    @JvmStatic
    fun setPaintColor(paint: Paint, color: Color) {
        paint.color = color.toArgb()
    }

    @JvmStatic
    fun setPaintShadow(paint: Paint, radius: Float, dx: Float, dy: Float, color: Color) {
        paint.setShadowLayer(radius, dx, dy, color.toArgb())
    }
}
