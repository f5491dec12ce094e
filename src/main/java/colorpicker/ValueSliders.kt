package colorpicker

import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.composed

/** The colour picker's brightness slider (compiled form, composer last). */
object ValueSliders {
    /**
     * A slider over the colour's value (brightness, 0 to 1) at [value], its track in the colour of [hue]
     * and [saturation]; a move hands the new value (a Float) to [onValueChange].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun slider(modifier: Modifier?, hue: Float, saturation: Float, value: Float, onValueChange: Any?, composer: Composer, changed: Int) {
        val handler = onValueChange as app.function.Function1
        composed(composer) {
            val color = Color.hsv(hue.coerceIn(0f, 360f), saturation.coerceIn(0f, 1f), 1f)
            Slider(
                value = value,
                onValueChange = { handler.invoke(it) },
                modifier = modifier ?: Modifier,
                valueRange = 0f..1f,
                colors = SliderDefaults.colors(thumbColor = color, activeTrackColor = color),
            )
        }
    }
}
