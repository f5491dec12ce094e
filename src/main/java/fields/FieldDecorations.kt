package fields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.input.VisualTransformation
import app.compose.composed

/**
 * material3's TextFieldDefaults.DecorationBox in the compiled argument order of the keyboard's text
 * fields (app.keyboard.compose.ContentLambda kind 2): the field's text, its inner field, single line,
 * the visual transformation, the interaction source, the label, the placeholder, the colours, the
 * content padding and the container; the composable slots are compiled lambdas (composer, changed),
 * null leaving the slot empty (the container then the default one).
 */
object FieldDecorations {
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun decorationBox(
        value: String, innerTextField: Any, singleLine: Boolean, visualTransformation: VisualTransformation,
        interactionSource: MutableInteractionSource, label: Any?, placeholder: Any?, colors: TextFieldColors,
        contentPadding: PaddingValues, container: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        composed(composer) {
            val inner = slot(innerTextField)!!
            val box = slot(container)
            if (box != null) {
                TextFieldDefaults.DecorationBox(
                    value = value, innerTextField = inner, enabled = true, singleLine = singleLine,
                    visualTransformation = visualTransformation, interactionSource = interactionSource,
                    label = slot(label), placeholder = slot(placeholder), colors = colors,
                    contentPadding = contentPadding, container = box,
                )
            } else {
                TextFieldDefaults.DecorationBox(
                    value = value, innerTextField = inner, enabled = true, singleLine = singleLine,
                    visualTransformation = visualTransformation, interactionSource = interactionSource,
                    label = slot(label), placeholder = slot(placeholder), colors = colors,
                    contentPadding = contentPadding,
                )
            }
        }
    }

    /** A compiled composable slot (composer, changed) as a composable lambda; null stays null. */
    @Suppress("UNCHECKED_CAST")
    private fun slot(content: Any?): (@Composable () -> Unit)? =
        (content as? Function2<Composer, Int, Any?>)?.let { body -> @Composable { body(currentComposer, 0) } }
}
