package material

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.composed

/** The settings rows' choice marks in compiled form (composer, changed flags and defaults mask last). */
object SwitchComposables {
    /**
     * A radio button showing [checked], taps going to the row around it (no click of its own); enabled
     * unless the defaults mask leaves bit 2 clear and [enabled] is false; in [colors].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun toggle(checked: Boolean, modifier: Modifier?, enabled: Boolean, colors: ToggleColors, composer: Composer, changed: Int, defaults: Int) {
        composed(composer) {
            RadioButton(
                selected = checked,
                onClick = null,
                modifier = modifier ?: Modifier,
                enabled = enabled || (defaults and 4) != 0,
                colors = colors.toRadioButtonColors(),
            )
        }
    }
}
