package S0

import androidx.compose.ui.text.font.FontWeight

/** FontWeight's companion weights under their shrunk names, in the companion's order (W100 is a): e W500, f W600, g W700. */
object x_2 {
    @JvmField val e: FontWeight = FontWeight.W500
    @JvmField val f: FontWeight = FontWeight.W600
    @JvmField val g: FontWeight = FontWeight.W700
}
