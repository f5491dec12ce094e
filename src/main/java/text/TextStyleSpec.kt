@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/** Compose text's TextStyle, under the name the settings screens use. */
typealias TextStyleSpec = TextStyle

/**
 * A TextStyle of colour, font size, weight, family, letter spacing, alignment and line height (colour
 * and sizes packed as longs, alignment as TextAlign's value), in the compiled form: a parameter whose
 * bit is set in mask takes TextStyle's default (bit 0 colour, 1 font size, 2 weight, 5 family, 7
 * letter spacing, 15 alignment, 17 line height).
 */
@Suppress("FunctionName")
fun TextStyleSpec(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textAlign: Int,
    lineHeight: Long, mask: Int,
): TextStyle = TextStyle(
    color = if (mask and 0x1 != 0) Color.Unspecified else Color(color.toULong()),
    fontSize = if (mask and 0x2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
    fontWeight = if (mask and 0x4 != 0) null else fontWeight,
    fontFamily = if (mask and 0x20 != 0) null else fontFamily,
    letterSpacing = if (mask and 0x80 != 0) TextUnit.Unspecified else TextUnit(letterSpacing),
    textAlign = if (mask and 0x8000 != 0) TextAlign.Unspecified else TextAlign(textAlign),
    lineHeight = if (mask and 0x20000 != 0) TextUnit.Unspecified else TextUnit(lineHeight),
)
