package fields

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.compose.composed

/**
 * material3's TextFieldDefaults.colors in the compiled argument order the keyboard's text fields
 * pass (app.keyboard.compose.ContentLambda kind 2): focused and unfocused text, focused and
 * unfocused container, disabled container, cursor, focused and unfocused indicator, focused and
 * unfocused placeholder, each a packed colour; 0 leaves that slot at the theme's default.
 */
object FieldColorDefaults {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun colors(
        focusedText: Long, unfocusedText: Long, focusedContainer: Long, unfocusedContainer: Long,
        disabledContainer: Long, cursor: Long, focusedIndicator: Long, unfocusedIndicator: Long,
        focusedPlaceholder: Long, unfocusedPlaceholder: Long, composer: Composer, changed: Int,
    ): TextFieldColors = composed(composer) {
        val defaults = TextFieldDefaults.colors()
        fun pick(packed: Long, default: Color): Color = if (packed == 0L) default else Color(packed.toULong())
        defaults.copy(
            focusedTextColor = pick(focusedText, defaults.focusedTextColor),
            unfocusedTextColor = pick(unfocusedText, defaults.unfocusedTextColor),
            focusedContainerColor = pick(focusedContainer, defaults.focusedContainerColor),
            unfocusedContainerColor = pick(unfocusedContainer, defaults.unfocusedContainerColor),
            disabledContainerColor = pick(disabledContainer, defaults.disabledContainerColor),
            cursorColor = pick(cursor, defaults.cursorColor),
            focusedIndicatorColor = pick(focusedIndicator, defaults.focusedIndicatorColor),
            unfocusedIndicatorColor = pick(unfocusedIndicator, defaults.unfocusedIndicatorColor),
            focusedPlaceholderColor = pick(focusedPlaceholder, defaults.focusedPlaceholderColor),
            unfocusedPlaceholderColor = pick(unfocusedPlaceholder, defaults.unfocusedPlaceholderColor),
        )
    }
}
