@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l0

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

// GraphicsLayerScope's alias I_2 is in r_2.kt; its setters under their shrunk names:

/** alpha = [alpha] (`import l0.a`). */
fun GraphicsLayerScope.a(alpha: Float) {
    this.alpha = alpha
}

/** scaleY = [scale] (`import l0.i`). */
fun GraphicsLayerScope.i(scale: Float) {
    scaleY = scale
}

/** transformOrigin = the packed [origin] (`import l0.o`). */
fun GraphicsLayerScope.o(origin: Long) {
    transformOrigin = TransformOrigin(origin)
}
