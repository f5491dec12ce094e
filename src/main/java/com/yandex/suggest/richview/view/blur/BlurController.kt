package com.yandex.suggest.richview.view.blur

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.ViewGroup

class BlurController(
        /**
         * The view hierarchy root to use as a source for blurring.
         */
        val rootView: ViewGroup,

        val frameLayout: BlurRoundFrameLayout) {

    var blurBitmap: Bitmap? = null
    var blurCanvas: Canvas? = null

    var outputAllocation: Allocation? = null

    /**
     * Returns runtime state indicating that everything is ready for blurring process.
     */
    var isReady: Boolean = false
        private set
    /**
     * Current blur radius.
     */
    var blurRadius: Float = 0.0f

    /**
     * -1 ensures the first blurred frame always creates the output allocation.
     */
    var lastWidth = -1
    var lastHeight = -1

    /**
     * Downscaling factor of the blur bitmap.
     */
    var scaleX: Float = 8F
        private set
    /**
     * Downscaling factor of the blur bitmap.
     */
    var scaleY: Float = 8F
        private set

    /**
     * RenderScript being used for processing.
     */
    val renderScript: RenderScript

    val blurScript: ScriptIntrinsicBlur

    val paint: Paint
    val ownLocation: IntArray
    val frameLocation: IntArray

    init {
        renderScript = RenderScript.create(rootView.context)
        blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        paint = Paint(Paint.FILTER_BITMAP_FLAG)
        ownLocation = IntArray(2)
        frameLocation = IntArray(2)

        allocateBitmap()
    }


    fun allocateBitmap() {
        // With no measured size, isReady stays false. onSizeChanged calls this again later.
        if (frameLayout.measuredWidth == 0 || frameLayout.measuredHeight == 0) {
            return
        }
        // Bitmaps can't be created with a zero width or height.
        val scaledHeight = Math.ceil((frameLayout.measuredHeight / scaleY).toDouble()).toFloat()
        // The scale is recomputed so that bitmap size times scale covers the view exactly.
        // Example: height 100 / 8 = 12.5, ceil gives 13, so scaleY = 100 / 13 ≈ 7.69.
        scaleY = frameLayout.measuredHeight / scaledHeight
        val scaledWidth = Math.ceil((frameLayout.measuredWidth / scaleX).toDouble()).toFloat()
        scaleX = frameLayout.measuredWidth / scaledWidth
        blurBitmap = Bitmap.createBitmap(scaledWidth.toInt(), scaledHeight.toInt(), Bitmap.Config.ARGB_8888)
        blurCanvas = Canvas(blurBitmap!!)
        isReady = true
    }
}
