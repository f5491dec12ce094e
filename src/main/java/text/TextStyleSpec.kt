@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/** Compose text's TextStyle, under the name the settings screens use. */
typealias TextStyleSpec = TextStyle

/** The compiled-form TextStyle builder (mask bits as in O0.P_2, which it calls). */
@Suppress("FunctionName")
fun TextStyleSpec(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textAlign: Int,
    lineHeight: Long, mask: Int,
): TextStyle = O0.P_2(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, mask)
