package P

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.compose.composed

/**
 * material3's TextFieldDefaults.colors under the shrunk name the settings dialogs call it by: the
 * focused and unfocused text colors and the focused and unfocused container colors (each a Color or packed
 * in a long, as the callers hold them); the remaining colors (0 = unset) keep the theme's defaults.
 */
object X3_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun d(
        focusedTextColor: Any, unfocusedTextColor: Any, focusedContainerColor: Any, unfocusedContainerColor: Any,
        c5: Long, c6: Long, c7: Long, c8: Long, c9: Long, c10: Long, composer: Composer, defaults: Int,
    ): TextFieldColors = composed(composer) {
        TextFieldDefaults.colors(
            focusedTextColor = color(focusedTextColor),
            unfocusedTextColor = color(unfocusedTextColor),
            focusedContainerColor = color(focusedContainerColor),
            unfocusedContainerColor = color(unfocusedContainerColor),
        )
    }

    /** A color given as a Compose Color or packed in a long. */
    private fun color(value: Any): Color = value as? Color ?: Color((value as Long).toULong())
}
