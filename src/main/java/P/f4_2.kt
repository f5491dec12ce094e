package P

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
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

    /**
     * The same over a TextFieldValue (the badge screen's comment field), in its compiled argument order:
     * value, change callback, modifier, read-only, text style, label, placeholder, trailing icon,
     * supporting text, keyboard options (J.o0_2), keyboard actions, single line, max and min lines (0 =
     * the default), shape, colors; the composable slots are compiled lambdas (Composer, Int).
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun a(
        value: TextFieldValue, onValueChange: Any?, modifier: Modifier?, readOnly: Boolean, textStyle: TextStyle?,
        label: Any?, placeholder: Any?, trailingIcon: Any?, supportingText: Any?, keyboardOptions: Any?, keyboardActions: Any?,
        singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape?, colors: TextFieldColors?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) = composed(composer) {
        val options = (keyboardOptions as? J.o0_2)?.options ?: (keyboardOptions as? KeyboardOptions) ?: KeyboardOptions.Default
        TextField(
            value = value,
            onValueChange = onValueChange as (TextFieldValue) -> Unit,
            modifier = modifier ?: Modifier,
            readOnly = readOnly,
            textStyle = textStyle ?: androidx.compose.material3.LocalTextStyle.current,
            label = slot(label),
            placeholder = slot(placeholder),
            trailingIcon = slot(trailingIcon),
            supportingText = slot(supportingText),
            keyboardOptions = options,
            keyboardActions = (keyboardActions as? KeyboardActions) ?: KeyboardActions.Default,
            singleLine = singleLine,
            maxLines = if (singleLine) 1 else if (maxLines > 0) maxLines else Int.MAX_VALUE,
            minLines = if (minLines > 0) minLines else 1,
            shape = shape ?: androidx.compose.material3.TextFieldDefaults.shape,
            colors = colors ?: androidx.compose.material3.TextFieldDefaults.colors(),
        )
    }

    /** A compiled composable slot (Composer, Int) as a composable lambda, null staying null. */
    @Suppress("UNCHECKED_CAST")
    private fun slot(content: Any?): (@Composable () -> Unit)? =
        (content as? Function2<Composer, Int, Any?>)?.let { body -> @Composable { body(currentComposer, 0) } }
}
