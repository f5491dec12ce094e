package app.spinner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.compose.composed

/**
 * The gradient slider's body (ColorPickerComposables.gradientSlider, inside its BoxWithConstraints):
 * a slider over [min]..[max] at [value] whose track is the [brush] gradient and whose thumb has the
 * packed [color]; a move hands the new value to [onValueChange].
 */
class GradientSliderContent(
    private val min: Float,
    private val max: Float,
    private val value: Float,
    private val onValueChange: Function1<Any?, Any?>,
    private val brush: Brush,
    private val color: Long,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if ((changed as Number).toInt() and 0x11 == 0x10 && c.skipping) {
            c.skipToGroupEnd()
            return Unit
        }
        composed(c) {
            Slider(
                value = value,
                onValueChange = { onValueChange.invoke(it) },
                modifier = Modifier.fillMaxWidth().background(brush, RoundedCornerShape(50)),
                valueRange = min..max,
                colors = SliderDefaults.colors(
                    thumbColor = Color(color.toULong()),
                    activeTrackColor = Color.Transparent,
                    inactiveTrackColor = Color.Transparent,
                ),
            )
        }
        return Unit
    }
}
