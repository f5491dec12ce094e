/*
 * Draws a blurred copy of a root view behind its own children. setupWith must be called first, and
 * a nonzero radius from setBlurRadius turns blurring on. On each draw, the root is rendered into
 * BlurController's small bitmap, offset to this layout's on-screen position, blurred with
 * RenderScript, and then scaled back up beneath the children. Because drawing the root also draws
 * this layout, the nested call is recognised by its canvas and skipped.
 */
package com.yandex.suggest.richview.view.blur

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.renderscript.Allocation
import android.util.AttributeSet
import android.view.ViewGroup
import com.yandex.suggest.richview.view.RoundFrameLayout

/**
 * Simple FrameLayout that is able to blur the content behind it.
 */
class BlurRoundFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundFrameLayout(context, attrs, defStyleAttr) {

    /**
     * This stays null until setupWith is called; while it is null the layout draws like a plain
     * RoundFrameLayout.
     */
    var blurController: BlurController? = null

    override fun dispatchDraw(canvas: Canvas) {
        val controller = blurController
        // The !! is reached only when isReady is true, and allocateBitmap sets the canvas before
        // it sets isReady.
        val canceled = controller?.run {
            isReady && blurRadius != 0f && this.blurCanvas!! === canvas
        } ?: false

        if (canceled) {
            // The root view is being drawn into the blur canvas; skip to avoid recursion
            return
        }

        val blurController = blurController

        if (blurController == null || !blurController.isReady || blurController.blurRadius == 0f) {
            // Not ready yet; just render as normal
            super.dispatchDraw(canvas)
            return
        }

        val rootView = blurController.rootView

        if (blurController.isReady && blurController.blurRadius != 0f) {
            val bitmapToBlur = blurController.blurBitmap!!
            bitmapToBlur.eraseColor(Color.TRANSPARENT)

            // Copy view root on custom canvas and transform it to current visible location
            val blurCanvas = blurController.blurCanvas!!
            blurCanvas.save()

            val rootLocation = blurController.ownLocation
            rootView.getLocationOnScreen(rootLocation)

            val blurLocation = blurController.frameLocation
            blurController.frameLayout.getLocationOnScreen(blurLocation)
            val offsetX = blurLocation[0] - rootLocation[0]
            val offsetY = blurLocation[1] - rootLocation[1]
            // Translating before scaling maps a root point p to (p - offset) / scale. With a 96 px
            // offset and a scale of 8, root x = 96 lands at bitmap x = 0.
            blurCanvas.translate(-offsetX / blurController.scaleX, -offsetY / blurController.scaleY)
            blurCanvas.scale(1f / blurController.scaleX, 1f / blurController.scaleY)

            // notice: canvas is already transparent
            rootView.draw(blurCanvas)
            blurCanvas.restore()

            val renderScript = blurController.renderScript
            val input = Allocation.createFromBitmap(renderScript, bitmapToBlur)

            // The input allocation is rebuilt every frame, but the output allocation is recreated
            // only when the bitmap size changes.
            if (bitmapToBlur.width != blurController.lastWidth || bitmapToBlur.height != blurController.lastHeight) {

                if (blurController.outputAllocation != null) {
                    blurController.outputAllocation!!.destroy()
                }

                // Take type and size out of input allocation.
                blurController.outputAllocation = Allocation.createTyped(renderScript, input.type)

                blurController.lastWidth = bitmapToBlur.width
                blurController.lastHeight = bitmapToBlur.height
            }

            blurController.blurScript.setInput(input)
            blurController.blurScript.setRadius(blurController.blurRadius)
            blurController.blurScript.forEach(blurController.outputAllocation)

            // The blur result overwrites the source bitmap, which is then drawn directly.
            blurController.outputAllocation?.copyTo(bitmapToBlur)

            input.destroy()
        }

        canvas.save()
        // The small bitmap is scaled back up to cover the layout. For example, a 100 px width at
        // scale 8 gives a 13 px bitmap and scaleX = 100 / 13, so 13 × scaleX is exactly 100.
        canvas.scale(blurController.scaleX, blurController.scaleY)

        val blurBitmap = blurController.blurBitmap!!
        // The paint carries FILTER_BITMAP_FLAG, so the upscaled bitmap is filtered rather than
        // drawn as blocky pixels.
        canvas.drawBitmap(blurBitmap, 0f, 0f, blurController.paint)
        canvas.restore()

        // The children are drawn last, so they appear over the blur.
        super.dispatchDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // This reallocates the bitmap and canvas for the new measured size; allocateBitmap returns
        // early at zero width or height.
        blurController?.allocateBitmap()
    }

    /**
     * Sets up blurring of the given root view behind this layout.
     */
    fun setupWith(rootView: ViewGroup) {
        // The previous controller's RenderScript objects are released before it is replaced, so
        // calling setupWith again is how the blurred root is changed.
        blurController?.run {
            outputAllocation?.destroy()
            blurScript.destroy()
            renderScript.destroy()
        }
        // The new controller allocates its bitmap right away if this layout is already measured;
        // otherwise that waits for onSizeChanged.
        blurController = BlurController(rootView, this)
    }

    /**
     * Sets the desired blur radius in pixels.
     */
    fun setBlurRadius(radius: Float) {
        // The call has no effect before setupWith. A radius of 0 disables the blur path, and
        // ScriptIntrinsicBlur rejects radii above 25 when the next draw applies the radius.
        blurController?.blurRadius = radius
    }
}
