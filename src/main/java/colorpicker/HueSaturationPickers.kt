package colorpicker

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntSize
import app.compose.composed

/** The colour picker's hue and saturation field (compiled form, composer last). */
object HueSaturationPickers {
    /**
     * A field with the hues from left to right (0 to 360) and the saturation from top (1) to bottom (0),
     * a ring at [hue]/[saturation]; a tap or drag hands the point's hue and saturation (Floats) to
     * [onChange].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun picker(modifier: Modifier?, hue: Float, saturation: Float, onChange: Any?, composer: Composer, changed: Int) {
        val handler = onChange as app.function.Function2
        composed(composer) {
            fun pick(position: Offset, size: IntSize) {
                if (size.width <= 0 || size.height <= 0) return
                val h = (position.x / size.width).coerceIn(0f, 1f) * 360f
                val s = 1f - (position.y / size.height).coerceIn(0f, 1f)
                handler.invoke(h, s)
            }
            Canvas(
                (modifier ?: Modifier)
                    .pointerInput(handler) { detectTapGestures { pick(it, size) } }
                    .pointerInput(handler) { detectDragGestures { change, _ -> pick(change.position, size) } }
            ) {
                val hues = (0..6).map { Color.hsv((it * 60f) % 360f, 1f, 1f) }
                drawRect(Brush.horizontalGradient(hues))
                drawRect(Brush.verticalGradient(listOf(Color.Transparent, Color.White)))
                val center = Offset(hue / 360f * size.width, (1f - saturation) * size.height)
                drawCircle(Color.White, radius = 10f, center = center, style = Stroke(width = 3f))
            }
        }
    }
}
