package P

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import app.compose.composed

/**
 * material3's OutlinedTextField (a one-line text) under the shrunk name the colour field calls it by, in
 * its compiled argument order: text, change callback, modifier, read-only, text style, leading icon,
 * trailing icon, hint (placeholder), keyboard options (J.o0_2 or the library's), keyboard actions, max and
 * min lines (0: one line), shape, colors; the slots are compiled composable lambdas (Composer, Int).
 */
object h2_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        value: String, onValueChange: Any?, modifier: Modifier?, readOnly: Boolean, textStyle: TextStyle?, leadingIcon: Any?,
        trailingIcon: Any?, placeholder: Any?, keyboardOptions: Any?, keyboardActions: Any?, maxLines: Int, minLines: Int,
        shape: Shape?, colors: TextFieldColors?, composer: Composer, changed: Int,
    ) = composed(composer) {
        OutlinedTextField(
            value = value,
            onValueChange = { (onValueChange as (Any?) -> Any?).invoke(it) },
            modifier = modifier ?: Modifier,
            readOnly = readOnly,
            textStyle = textStyle ?: androidx.compose.material3.LocalTextStyle.current,
            leadingIcon = slot(leadingIcon),
            trailingIcon = slot(trailingIcon),
            placeholder = slot(placeholder),
            keyboardOptions = (keyboardOptions as? J.o0_2)?.options ?: (keyboardOptions as? KeyboardOptions) ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions as? KeyboardActions ?: KeyboardActions.Default,
            singleLine = maxLines <= 1,
            maxLines = if (maxLines > 0) maxLines else 1,
            minLines = if (minLines > 0) minLines else 1,
            shape = shape ?: OutlinedTextFieldDefaults.shape,
            colors = colors ?: OutlinedTextFieldDefaults.colors(),
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun slot(content: Any?): (@Composable () -> Unit)? =
        (content as? Function2<Composer, Int, Any?>)?.let { body -> @Composable { body(currentComposer, 0) } }
}
