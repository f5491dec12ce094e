package P

import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.composed

/**
 * material3's TextField under the shrunk name the settings dialogs call it by, in the compiled
 * argument order; the dialogs pass the text, its change callback, the modifier and the colors, and
 * leave the rest (enabled, styles, label, icons, options) at their defaults.
 */
object f4_2 {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun b(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, readOnly: Boolean,
        textStyle: Any?, label: Any?, placeholder: Any?, leadingIcon: Any?, maxLines: Int, minLines: Int,
        trailingIcon: Any?, colors: TextFieldColors?, composer: Composer, changed: Int, defaults: Int,
    ) = composed(composer) {
        val onChange = onValueChange as (String) -> Unit
        if (colors != null) {
            TextField(value, onChange, modifier ?: Modifier, colors = colors)
        } else {
            TextField(value, onChange, modifier ?: Modifier)
        }
    }
}
