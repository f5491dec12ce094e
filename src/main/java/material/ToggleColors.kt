package material

import androidx.compose.material3.RadioButtonColors
import androidx.compose.ui.graphics.Color

/**
 * A radio button's colours (material3's RadioButtonColors) as the settings rows hold them, packed in
 * longs: chosen, not chosen, and both when disabled.
 */
class ToggleColors(
    @JvmField val checked: Long,
    @JvmField val unchecked: Long,
    @JvmField val disabledChecked: Long,
    @JvmField val disabledUnchecked: Long,
) {
    /** The library's colours. */
    fun toRadioButtonColors(): RadioButtonColors = RadioButtonColors(
        Color(checked.toULong()), Color(unchecked.toULong()), Color(disabledChecked.toULong()), Color(disabledUnchecked.toULong()))
}
