@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package vector

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.compose.ui.unit.Dp

/**
 * Compose's vector nodes made from plain values (packed colours, int codes), for Java code that
 * builds vector images: Compose takes these as value classes, which Java cannot pass.
 */
object VectorNodes {
    /** A brush of one colour, given packed. */
    @JvmStatic
    fun solidColor(color: Long): Brush = SolidColor(Color(color.toULong()))

    /** fillType 0 non-zero, 1 even-odd; lineCap 0 butt, 1 round, 2 square; lineJoin 0 miter, 1 round, 2 bevel. */
    @JvmStatic
    fun path(
        name: String, pathData: List<PathNode>, fillType: Int, fill: Brush?, fillAlpha: Float,
        stroke: Brush?, strokeAlpha: Float, strokeWidth: Float, lineCap: Int, lineJoin: Int,
        miterLimit: Float, trimPathStart: Float, trimPathEnd: Float, trimPathOffset: Float
    ): VectorPath = VectorPath(
        name, pathData, if (fillType == 0) PathFillType.NonZero else PathFillType.EvenOdd,
        fill, fillAlpha, stroke, strokeAlpha, strokeWidth,
        when (lineCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        when (lineJoin) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
        miterLimit, trimPathStart, trimPathEnd, trimPathOffset
    )

    /** An image of the given size (dp), viewport, root group, packed tint and blend mode code. */
    @JvmStatic
    fun imageVector(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        root: VectorGroup, tintColor: Long, tintBlendMode: Int, autoMirror: Boolean
    ): ImageVector = ImageVector(
        name, Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight, root,
        Color(tintColor.toULong()), BlendMode(tintBlendMode), autoMirror
    )
}
