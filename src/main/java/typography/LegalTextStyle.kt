@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package typography

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The small print's text style: size and line height packed (TextUnit's value, a Long), regular weight. */
object LegalTextStyle {
    val fontSize: Long = 12.sp.packedValue
    val fontWeight: FontWeight = FontWeight.Normal
    val lineHeight: Long = 16.sp.packedValue
}
