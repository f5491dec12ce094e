@file:JvmName("ColorPadComposables")

package app.spinner

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.LayoutDirection

/**
 * The colour pad under the picker's thumb (GradientDefaults.DrawGradientBox): hue runs along the
 * width (0..360, mirrored for right-to-left, as SliderComposableLambda places the thumb) and
 * saturation down the height (full at the top, white at the bottom), all at full value.
 */
@Composable
fun colorPadSurface(modifier: Modifier) {
    Canvas(modifier.fillMaxSize()) {
        val hues = (0..6).map { Color.hsv(it * 60f % 360f, 1f, 1f) }
        drawRect(Brush.horizontalGradient(if (layoutDirection == LayoutDirection.Rtl) hues.reversed() else hues))
        drawRect(Brush.verticalGradient(listOf(Color.White.copy(alpha = 0f), Color.White)))
    }
}
