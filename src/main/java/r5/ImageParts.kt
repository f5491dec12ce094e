package r5

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** The non-composable parts of r5.a_2's Image and border calls, in Kotlin forms. */
object ImageParts {
    /** foundation's border(width dp, color, shape) with the color packed (a Long). */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)

    /** The painter that draws [bitmap] whole, as Image(bitmap) draws it. */
    @JvmStatic
    fun painterOf(bitmap: ImageBitmap): Painter = BitmapPainter(bitmap)
}
