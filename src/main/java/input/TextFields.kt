@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package input

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import app.compose.composed

/** compose foundation's KeyboardOptions with the given IME action (ImeAction's value: 3 = Search); the other options default. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun KeyboardOptionsSpec(imeAction: Int, platformImeOptions: Any?, defaults: Int): KeyboardOptions =
    KeyboardOptions(imeAction = ImeAction(imeAction))

/** compose foundation's text fields, in the compiled form (composer, changed flags and the defaults mask last). */
object TextFields {
    /**
     * BasicTextField of a String value: value, onValueChange, modifier, readOnly, textStyle,
     * keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation,
     * onTextLayout, interactionSource, cursorBrush, decorationBox. A parameter whose bit is set in
     * defaults takes the library's default (bit 3 readOnly, 7 keyboardActions, 9 maxLines, 10
     * minLines, 11 visualTransformation, 12 onTextLayout, 13 interactionSource).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun basicField(
        value: String, onValueChange: Function1<Any?, Any?>, modifier: Modifier, readOnly: Boolean, textStyle: TextStyle,
        keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: VisualTransformation?, onTextLayout: Function1<Any?, Any?>?, interactionSource: MutableInteractionSource?,
        cursorBrush: Brush, decorationBox: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        composed(composer) {
            BasicTextField(
                value = value,
                onValueChange = { onValueChange(it) },
                modifier = modifier,
                readOnly = if (defaults and 0x8 != 0) false else readOnly,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = if (defaults and 0x80 != 0 || keyboardActions == null) KeyboardActions.Default else keyboardActions,
                singleLine = singleLine,
                maxLines = if (defaults and 0x200 != 0) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (defaults and 0x400 != 0) 1 else minLines,
                visualTransformation = if (defaults and 0x800 != 0 || visualTransformation == null) VisualTransformation.None else visualTransformation,
                onTextLayout = { result: TextLayoutResult -> onTextLayout?.invoke(result) },
                interactionSource = if (defaults and 0x2000 != 0) null else interactionSource,
                cursorBrush = cursorBrush,
                decorationBox = decorationBox as @Composable (@Composable () -> Unit) -> Unit,
            )
        }
    }
}
