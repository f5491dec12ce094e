package app.compose.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * A line of text in the given colour (packed Color value) and size (sp). The compiled callers
 * (kotlin.jvm.internal.k_2.d) pass a default mask: bit 1 leaves the colour, bit 2 the size to the theme.
 */
@Composable
fun StyledText(text: String, color: Long, fontSize: Float, defaults: Int) {
    Text(
        text = text,
        color = if (defaults and 2 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (defaults and 4 != 0) TextUnit.Unspecified else fontSize.sp
    )
}
