/*
 * Paints the keyboard's backdrop: a theme colour or vertical gradient as the view background, an
 * optional bitmap scaled to cover the view, and an optional effect drawable on top. Theme
 * callbacks set the key appearances, blur flags, bitmap, paint and matrix. updateBlurRendering
 * then records two render nodes from that shared state: one holds the bitmap, and the other draws
 * it clipped to the key outlines and, optionally, a top strip. onDraw uses those nodes on API 31+
 * hardware canvases when blur is on, and otherwise draws the bitmap directly with the same matrix
 * and paint.
 */
package ru.yandex.androidkeyboard.inputmethod.keyboard

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.RenderNode
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.layout.G_2
import backgrounds.SolidBackground
import backgrounds.TokenLongGrid
import paint.PaintUtils
import drawing.clipToPathCompat
import graphics.ColorUtils
import graphics.RenderNodeUtils
import app.keyboard3.Keyboard
import app.keyboard3.BackgroundBitmapLoader
import app.util3.CommonUtils
import app.keyboard.view.KeyAppearance
import math.ListHashUtils
import ru.yandex.androidkeyboard.R
import ru.yandex.androidkeyboard.inputmethod.keyboard.BackgroundThemeCallback as ActionCallback
import app.ui4.ThemeConfig
import app.ui.view2.ViewLayoutWatcher
import kotlin.math.min
import kotlin.math.roundToInt

class KeyboardBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ActionCallback {
    companion object {
        const val defaultState = 0
    }

    /**
     * Backdrop image; null means no image is drawn, and clearBackground sets it back to null.
     */
    var bitmap: Bitmap? = null
    var effectDrawable: Drawable? = null
    @JvmField var keyboard: Keyboard? = null
    var defaultKeyBackground: KeyAppearance? = null
    var altKeyBackground: KeyAppearance? = null
    var spaceKeyBackground: KeyAppearance? = null
    var enterKeyBackground: KeyAppearance? = null
    var keyBlurEnabled: Boolean = false
    var blurWholeArea: Boolean = false
    val paint = Paint()
    /**
     * Bitmap-to-view transform built by updateBitmapMatrix and shared by the direct draw and the
     * recorded picture.
     */
    @JvmField val matrix = Matrix()
    /**
     * Render-node drawing is only used on API 31 and above; below that, onDraw always falls back
     * to the plain bitmap draw.
     */
    val blurSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    /**
     * Records the bitmap once per updateBlurRendering call, so the clip node can replay it without
     * drawing the bitmap again.
     */
    private val picRenderNode: RenderNode by lazy(LazyThreadSafetyMode.NONE) {
        RenderNode("picRenderNode").apply {
            setClipToBounds(true)
        }
    }

    /**
     * Replays picRenderNode clipped to keyPath, so only the key shapes and the optional top strip
     * show this layer.
     */
    private val blurRenderNode: RenderNode by lazy(LazyThreadSafetyMode.NONE) {
        RenderNode("blurRenderNode").apply {
            setClipToBounds(true)
        }
    }

    val pathPool = G_2(4)
    /**
     * Union of all key outlines plus the optional strip rectangle, rebuilt by updateBlurRendering
     * and used as the clip.
     */
    val keyPath = Path()
    /**
     * Top strip as tall as the line-spacing dimension; its right edge is 0 here because the view
     * has no width yet, so updateBlurRendering refreshes it before use.
     */
    val bounds: RectF
    /**
     * Vertical shift added to each key's y so the outlines line up below the strip: top padding
     * plus bar height, rounded to whole pixels.
     */
    val topOffset: Int

    init {
        setBackgroundColor(Color.TRANSPARENT)
        val resources = context.resources
        val barHeight = resources.getDimension(R.dimen.keyboard_line_spacing)
        bounds = RectF(0f, 0f, width.toFloat(), barHeight)
        topOffset = (resources.getDimension(R.dimen.keyboard_line_top_padding) + barHeight).roundToInt()
    }

    /**
     * Each access builds a new loader, so nothing is cached between theme changes.
     */
    private val backgroundEffectProvider: (String) -> Drawable?
        get() = { name -> BackgroundBitmapLoader(this, 1).invoke(name) as Drawable? }

    private val backgroundImageProvider: (String) -> Bitmap?
        get() = { key -> BackgroundBitmapLoader(this, 0).invoke(key) as Bitmap? }

    /**
     * True when either the per-key clip or the whole-strip clip is wanted.
     */
    private val blurEnabled: Boolean
        get() = keyBlurEnabled || blurWholeArea

    private val keyBackgroundRadiusProvider
        get() = PaintUtils.component(context).clickCallback.value

    override fun hasCustomTheme(): Boolean {
        return false
    }

    /**
     * Order matters here: clearBackground resets the paint, so alpha is set afterwards, and the
     * matrix must be built before updateBlurRendering records the bitmap with it. A missing
     * palette or image leaves no bitmap at all.
     */
    override fun applyBackground(theme: ThemeConfig) {
        val palette = theme.palette
        if (palette == null) {
            clearBackground()
            invalidate()
            return
        }

        val newBitmap = backgroundImageProvider.invoke(palette.fontName)
        if (newBitmap == null) {
            clearBackground()
            invalidate()
            return
        }

        clearBackground()
        bitmap = newBitmap
        updateBitmapMatrix()
        // palette.size is used as a 0..1 opacity; for example, 0.5 gives 127.5, truncated to alpha
        // 127.
        paint.alpha = (palette.size * 255).toInt()
        updateBlurRendering()
        invalidate()
    }

    /**
     * Does nothing unless blur is on and the API allows it. Both nodes are sized to the current
     * view, so calls made before layout record at zero size until the layout watcher calls this
     * again. keyPath is only rebuilt when a keyboard is set; otherwise the previous path stays as
     * the clip.
     */
    fun updateBlurRendering() {
        if (blurEnabled && blurSupported) {
            RenderNodeUtils.setSize(picRenderNode, width, height)
            val pictureRecording = picRenderNode.beginRecording()
            try {
                val bmp = bitmap
                if (bmp != null && !bmp.isRecycled()) {
                    pictureRecording.drawBitmap(bmp, matrix, paint)
                }
            } finally {
                picRenderNode.endRecording()
            }
            val path = keyPath
            val keyboard = keyboard
            if (keyboard != null) {
                // rewind clears the old outlines but keeps the allocated storage for the next
                // build.
                path.rewind()
                for (keyCode in keyboard.keys) {
                    // Key types 2, 5 and 6 have their own backgrounds, all others share the default one
                    val bg: KeyAppearance? = when (keyCode.keyType) {
                        2 -> altKeyBackground
                        5 -> enterKeyBackground
                        6 -> spaceKeyBackground
                        else -> defaultKeyBackground
                    }

                    // Only keys whose appearance has a foreground get an outline; with
                    // keyBlurEnabled off, the path only receives the strip.
                    if (keyBlurEnabled && bg?.foreground != null) {
                        val holder = pathPool
                        val paddingLeft = paddingLeft
                        val shapePath = holder.b as Path
                        shapePath.rewind()
                        // Key coordinates are relative to the keyboard, so the left padding and
                        // the top offset move them into view coordinates.
                        val left = keyCode.x + paddingLeft
                        val top = keyCode.y + topOffset
                        val keyWidth = keyCode.width.toFloat()
                        val keyHeight = keyCode.height.toFloat()
                        val divisor = 2f
                        val inset = bg.verticalInset
                        // The circle's diameter fits both the width and the height minus half the
                        // inset; for a 100×80 key with inset 10, this is min(100, 75) = 75, a
                        // radius of 37.5.
                        val size = min(keyWidth, keyHeight - inset / divisor)
                        val radius = bg.cornerRadius
                        val x = left + 0f
                        val y = top + 0f
                        // Shape 3 is a circle, everything else is a rounded rectangle
                        if (bg.shape == 3) {
                            shapePath.addCircle(x + keyWidth / divisor, y + keyHeight / divisor, size / 2f, Path.Direction.CW)
                        } else {
                            // The inset is split between top and bottom; with inset 10, an 80-high
                            // key keeps a rectangle 70 high, 5 in from each edge.
                            val halfInset = inset / 2f
                            val rect = holder.c as RectF
                            rect.set(0f + x, y + halfInset, x + keyWidth, y + keyHeight - halfInset)
                            shapePath.addRoundRect(rect, radius, radius, Path.Direction.CW)
                        }
                        path.addPath(shapePath)
                    }
                }
                if (blurWholeArea) {
                    // Width is read here rather than at construction, when it was still 0.
                    bounds.right = width.toFloat()
                    path.addRect(bounds, Path.Direction.CW)
                }
            }

            RenderNodeUtils.setSize(blurRenderNode, width, height)
            val blurRecording = blurRenderNode.beginRecording()
            try {
                // Clipping before drawing the picture node limits the copied image to the outline
                // union.
                blurRecording.clipToPathCompat(path)
                blurRecording.drawRenderNode(picRenderNode)
            } finally {
                blurRenderNode.endRecording()
            }
        }
    }

    /**
     * Dropping the bitmap makes onDraw skip the image; resetting the paint also restores full
     * alpha.
     */
    fun clearBackground() {
        paint.reset()
        matrix.reset()
        bitmap = null
    }

    // Scales the bitmap to cover the view and centers it
    fun updateBitmapMatrix() {
        matrix.reset()
        val bmp = bitmap ?: return
        val width = width
        val height = height
        val bWidth = bmp.width
        val bHeight = bmp.height

        // Any zero size leaves the identity matrix, avoiding division by zero before layout or
        // with an empty bitmap.
        if (width != 0 && height != 0 && bWidth != 0 && bHeight != 0) {
            var sx: Float
            var sy: Float
            var deltaX = 0f
            var deltaY = 0f

            // Compares aspect ratios without division: a relatively wider bitmap is scaled to the
            // view's height and shifted horizontally; otherwise it is scaled to the width and
            // shifted vertically. A 1000×500 view with a 2000×500 bitmap gives 1,000,000 >
            // 500,000, so the scale is 500/500 = 1 and only deltaX is set.
            if (bWidth * height > width * bHeight) {
                sx = height.toFloat() / bHeight.toFloat()
                sy = sx
                deltaX = ListHashUtils.centerOffset(bWidth, sx, width, 0.5f)
            } else {
                sy = width.toFloat() / bWidth.toFloat()
                sx = sy
                deltaY = ListHashUtils.centerOffset(bHeight, sy, height, 0.5f)
            }

            matrix.setScale(sx, sy)
            // Offsets are rounded to whole pixels before translating.
            matrix.postTranslate(deltaX.roundToInt().toFloat(), deltaY.roundToInt().toFloat())
        }
    }

    /**
     * Without a tint the effect layer is removed; the drawable's bounds are set now, and again in
     * onSizeChanged whenever the size changes.
     */
    override fun applyBackgroundEffect(theme: ThemeConfig) {
        val blurMode = theme.tint
        if (blurMode == null) {
            effectDrawable = null
            invalidate()
            return
        }

        val drawable = backgroundEffectProvider.invoke(blurMode.text)
        effectDrawable = drawable
        drawable?.setBounds(0, 0, width, height)
        invalidate()
    }

    /**
     * The four key appearances must be set before the blur flags and updateBlurRendering, which
     * reads them to build the outlines.
     */
    override fun applyTheme(theme: ThemeConfig) {
        defaultKeyBackground = CommonUtils.createShapeConfig(
            context,
            theme,
            1,
            keyBackgroundRadiusProvider
        )
        altKeyBackground = CommonUtils.createShapeConfig(
            context,
            theme,
            2,
            keyBackgroundRadiusProvider
        )
        spaceKeyBackground = CommonUtils.createShapeConfig(
            context,
            theme,
            6,
            keyBackgroundRadiusProvider
        )
        enterKeyBackground = CommonUtils.createShapeConfig(
            context,
            theme,
            5,
            keyBackgroundRadiusProvider
        )

        when (val token = theme.identity) {
            is SolidBackground -> {
                setBackgroundColor(ColorUtils.toColor(token.value))
            }
            is TokenLongGrid -> {
                val colors = intArrayOf(
                    ColorUtils.toColor(token.start),
                    ColorUtils.toColor(token.end)
                )
                background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
            }
            else -> {
                // Any other identity type aborts theme application with an exception, before the
                // blur flags are updated.
                throw NoWhenBranchMatchedException()
            }
        }

        keyBlurEnabled = theme.buttons.keyBlur.enabled
        blurWholeArea = theme.dialogs.blur.blurWholeArea
        updateBlurRendering()
    }

    /**
     * The watcher is registered for both layout changes and attach-state changes; its callback
     * rebuilds the matrix and the recordings for the new size.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val watcher = ViewLayoutWatcher(this) {
            updateBitmapMatrix()
            updateBlurRendering()
        }
        addOnLayoutChangeListener(watcher)
        addOnAttachStateChangeListener(watcher)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The bitmap is dropped on detach, so applyBackground has to run again before the image
        // reappears.
        clearBackground()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Render nodes can only be drawn on a hardware-accelerated canvas; the picture node is
        // drawn whole first, and the clipped node is drawn over it.
        if (blurEnabled && blurSupported && canvas.isHardwareAccelerated) {
            canvas.drawRenderNode(picRenderNode)
            canvas.drawRenderNode(blurRenderNode)
        } else {
            val bitmap = bitmap
            if (bitmap != null && !bitmap.isRecycled()) {
                canvas.drawBitmap(bitmap, matrix, paint)
            }
        }
        // draw returns Unit, which is non-null, so invalidate runs on every frame while an effect
        // drawable is set, keeping it redrawing.
        effectDrawable?.draw(canvas)?.also {
            invalidate()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        effectDrawable?.setBounds(0, 0, w, h)
    }

    /**
     * Setting a keyboard rebuilds the outlines from its keys.
     */
    fun setKeyboard(keyboard: Keyboard) {
        this.keyboard = keyboard
        updateBlurRendering()
        invalidate()
    }

    fun setSizes(params: ViewGroup.LayoutParams) {
        // Skips setting a height equal to the measured one, which would otherwise request a new
        // layout.
        if (params.height == measuredHeight) {
            return
        }
        setLayoutParams(params)
    }
}
