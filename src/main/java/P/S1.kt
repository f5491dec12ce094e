@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package P

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import kotlin.math.min

/**
 * material3's ModalBottomSheet file (ModalBottomSheetKt) under its shrunk name, as the sheet's predictive-back
 * graphicsLayer calls it: d and e the sheet's back-gesture scales (the library's private
 * calculatePredictiveBackScaleX/Y, same sums), c the content's transform origin, packed.
 */
object S1 {
    @JvmField
    val c: Long = TransformOrigin(0.5f, 0f).packedValue

    /** The width scale at back-gesture [progress]: shrinks by up to 48dp. */
    @JvmStatic
    fun d(scope: GraphicsLayerScope, progress: Float): Float {
        val width = scope.size.width
        return if (width.isNaN() || width == 0f) 1f else 1f - lerp(0f, min(with(scope) { 48.dp.toPx() }, width), progress) / width
    }

    /** The height scale at back-gesture [progress]: shrinks by up to 24dp. */
    @JvmStatic
    fun e(scope: GraphicsLayerScope, progress: Float): Float {
        val height = scope.size.height
        return if (height.isNaN() || height == 0f) 1f else 1f - lerp(0f, min(with(scope) { 24.dp.toPx() }, height), progress) / height
    }
}
