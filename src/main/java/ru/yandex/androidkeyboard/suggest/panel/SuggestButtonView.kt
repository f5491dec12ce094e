/*
 * Draws up to two icons, a background one and then a foreground one over it, centred horizontally
 * and shifted vertically by verticalOffset. The constructor reads the background icon and a first
 * offset from styled attributes, and applyTheme later replaces that offset with a strip-height
 * dimension. The icon setters and the centering flag all invalidate, so onDraw runs again with the
 * new state.
 */
package ru.yandex.androidkeyboard.suggest.panel

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import ru.yandex.androidkeyboard.R
import app.suggest.FontAttrs
import app.ui4.ThemeConfig
import app.di3.ActionCallback

class SuggestButtonView : View, ActionCallback {

    var backgroundIcon: Drawable? = null
        set(newIcon) {
            field = newIcon
            invalidate()
        }

    var foregroundIcon: Drawable? = null
        set(newIcon) {
            field = newIcon
            invalidate()
        }

    /**
     * Only read by applyTheme: setting it invalidates but keeps the current offset until
     * applyTheme runs again.
     */
    var forceItemsVerticalCentering: Boolean = false
        set(value) {
            field = value
            invalidate()
        }
    var icon: Drawable? = null
        set(newIcon) {
            field = newIcon
            invalidate()
        }
    private var verticalOffset: Int = 0


    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // context must not be null despite the nullable type. Index 0 of the styled attributes is
        // read as the background drawable's resource id and index 1 as the offset in pixels,
        // defaulting to 0.
        val typedArray: TypedArray = context!!.obtainStyledAttributes(
            attrs,
            FontAttrs.fontWeightAttrs,
            defStyleAttr,
            0
        )
        var drawable: Drawable? = null
        // -1 marks a missing attribute, which leaves backgroundIcon null.
        val backgroundId: Int = typedArray.getResourceId(0, -1)
        if (backgroundId != -1) {
            drawable = AppCompatResources.getDrawable(context, backgroundId)
        }
        backgroundIcon = drawable
        verticalOffset = typedArray.getDimensionPixelOffset(1, 0)
        typedArray.recycle()
    }

    fun clearIcons() {
        backgroundIcon = null
        foregroundIcon = null
    }

    private fun drawBitmapIcon(canvas: Canvas, drawable: BitmapDrawable) {
        // Integer halves round down: in a 100 by 48 view, a 30 by 24 bitmap with offset 4 is drawn
        // from x = 50 - 15 = 35 and y = 24 - 12 + 4 = 16.
        val beginDrawY = (height / 2 - drawable.intrinsicHeight / 2 + verticalOffset).toFloat()
        val beginDrawX = (width / 2 - drawable.intrinsicWidth / 2).toFloat()
        canvas.save()
        canvas.translate(beginDrawX, beginDrawY)
        canvas.drawBitmap(drawable.bitmap, 0.0f, 0.0f, null as Paint?)
        canvas.restore()
    }

    private fun drawDrawableIcon(canvas: Canvas, drawable: Drawable) {
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight
        // Bounds are set to the intrinsic size at the origin, so only the translate below
        // positions the drawable, with the same centring as drawBitmapIcon.
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        val beginDrawY = (height / 2 - intrinsicHeight / 2 + verticalOffset).toFloat()
        val beginDrawX = (width / 2 - intrinsicWidth / 2).toFloat()
        canvas.save()
        canvas.translate(beginDrawX, beginDrawY)
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun isActive(): Boolean {
        return false
    }

    override fun setTheme(theme: ThemeConfig) {}

    override fun applyTheme(theme: ThemeConfig) {
        // This overwrites the offset read from attributes; the rounded-layout dimension is used
        // only when the theme shape is rounded and forceItemsVerticalCentering is off.
        verticalOffset = context.resources
            .getDimensionPixelSize(
                if (theme.dialogs.shape.rounded && !forceItemsVerticalCentering) {
                    R.dimen.suggestion_strip_text_height_rounding_layout
                } else {
                    R.dimen.suggestion_strip_text_height
                }
            )
        invalidate()
    }

    protected override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // BitmapDrawables are drawn straight from their bitmap with no Paint, other drawables
        // through their own draw; the background goes first so the foreground sits on top.
        backgroundIcon?.let {
            if (backgroundIcon is BitmapDrawable) {
                drawBitmapIcon(canvas, this.backgroundIcon as BitmapDrawable)
            } else {
                drawDrawableIcon(canvas, this.backgroundIcon!!)
            }
        }
        foregroundIcon?.let {
            if (foregroundIcon is BitmapDrawable) {
                drawBitmapIcon(canvas, this.foregroundIcon as BitmapDrawable)
            } else {
                drawDrawableIcon(canvas, this.foregroundIcon!!)
            }
        }
    }
}
