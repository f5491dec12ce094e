// Stand-in: the maker's div-layout SDK's pager indicator's shape drawer; not served to us, renders nothing.
package shapes

import android.graphics.Canvas
import android.graphics.RectF

interface ShapeDrawer {
    fun drawBackground(canvas: Canvas, value: RectF)

    /** Draws one indicator item (the SDK's drawers; this stand-in draws nothing). */
    fun drawRoundedShape(canvas: Canvas, centerX: Float, centerY: Float, shape: Any?, fillColor: Int, strokeWidth: Float, strokeColor: Int) {
    }
}
