package app.image.state

import androidx.compose.ui.graphics.painter.Painter

/**
 * Maps the painter that an image shows (null while nothing is loaded and there is no placeholder)
 * before it is drawn; [DEFAULT] draws it as it is.
 */
fun interface PainterLambda {
    fun invoke(painter: Painter?): Painter?

    companion object {
        @JvmField
        val DEFAULT: PainterLambda = PainterLambda { it }
    }
}
