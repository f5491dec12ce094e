/*
 * A FrameLayout that clips everything it draws to a rounded rectangle. onSizeChanged rebuilds the
 * clip path from the new size and the provider's corner radii, and dispatchDraw applies that path
 * around all child drawing.
 */
package com.yandex.suggest.richview.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout

open class RoundFrameLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    class FrameLayoutClipPathProvider {
        val radii: FloatArray
        val clipPath: Path

        init {
            // These are eight values, an x and y radius for each of the four corners as
            // Path.addRoundRect expects; they start at zero, which gives square corners.
            radii = FloatArray(8)
            clipPath = Path()
        }
    }

    val clipPathProvider: FrameLayoutClipPathProvider = FrameLayoutClipPathProvider()

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        // The path is empty until the first onSizeChanged call builds it.
        canvas.clipPath(clipPathProvider.clipPath)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val clipProvider = clipPathProvider
        val clipPath: Path = clipProvider.clipPath
        // rewind drops the previous rectangle. Because radii are read only here, changing them
        // takes effect on the next size change.
        clipPath.rewind()
        clipPath.addRoundRect(
                0f, 0f,
                w.toFloat(), h.toFloat(),
                clipProvider.radii,
                Path.Direction.CW
        )
        clipPath.close()
    }
}
