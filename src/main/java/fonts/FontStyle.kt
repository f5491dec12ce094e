package fonts

import androidx.compose.ui.text.font.FontWeight

/** Font weights under the names the compiled settings rows read them by. */
object FontStyle {
    /** FontWeight.Normal (400). */
    @JvmField
    val normal: FontWeight = FontWeight.Normal
}
