package P

import androidx.compose.material3.Slider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.composed

/**
 * material3's Slider under the shrunk name the labeled slider calls it by, in its compiled argument order:
 * value, change callback (gets the Float), modifier, enabled, value range, steps, then slots the callers
 * leave at their defaults; enabled unless the defaults mask (bit 3) is clear and [enabled] is false.
 */
object j3_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        value: Float, onValueChange: Any?, modifier: Modifier?, enabled: Boolean, valueRange: ClosedFloatingPointRange<Float>?,
        steps: Int, onValueChangeFinished: Any?, colors: Any?, interactionSource: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composed(composer) {
        Slider(
            value = value,
            onValueChange = { (onValueChange as (Any?) -> Any?).invoke(it) },
            modifier = modifier ?: Modifier,
            enabled = enabled || (defaults and 8) != 0,
            valueRange = valueRange ?: 0f..1f,
            steps = steps,
            onValueChangeFinished = (onValueChangeFinished as? () -> Any?)?.let { finished -> { finished.invoke(); Unit } },
        )
    }
}
