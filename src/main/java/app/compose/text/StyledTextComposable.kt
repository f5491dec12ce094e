package app.compose.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.compose.composed

/**
 * A line of text in the given colour (packed Color value) and size (sp). The compiled callers
 * (styledText) pass a default mask: bit 1 leaves the colour, bit 2 the size to the theme.
 */
@Composable
fun StyledText(text: String, color: Long, fontSize: Float, defaults: Int) {
    Text(
        text = text,
        color = if (defaults and 2 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (defaults and 4 != 0) TextUnit.Unspecified else fontSize.sp
    )
}

/**
 * StyledText for the callers that hold the composer themselves (StyledTextRenderer, app.ui3.ScreenContentLambda's
 * step counter): (text, packed colour, size in sp, composer, changed, default mask).
 */
@Suppress("UNUSED_PARAMETER")
fun styledText(text: String, color: Long, fontSize: Float, composer: Composer, changed: Int, defaults: Int) {
    composed(composer) { StyledText(text, color, fontSize, defaults) }
}
