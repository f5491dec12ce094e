/*
 * Draws two corner icons turned to match a corner position given in the layout attributes, and
 * lets every touch pass through. The corner is read once at construction and its enum ordinal
 * fixes the rotation, so neither changes after the view is created. onDraw draws the primary icon
 * and then the secondary one through drawRotatedIcon, which anchors each icon at the view's centre
 * and turns it about that point.
 */
package ru.yandex.androidkeyboard.floating.mode.resizing

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.corner.Corner
import app.corner.CornerListener
import drawables.DrawableLoader
import ru.yandex.androidkeyboard.R
import resources.attrs.ThemeAttrs

class CornerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    var controller: CornerListener?
        get() = null
        set(value) {}

    val cornerType: Corner
    private val primaryIcon: Drawable?
    private val secondaryIcon: Drawable?
    private val rotation: Float

    init {
        val typedArray = context.obtainStyledAttributes(attrs, ThemeAttrs.attrs)
        // The default of 0 matches no branch and throws, so the attribute must be set to a value
        // from 1 to 4.
        val position = typedArray.getInt(0, 0)
        this.cornerType = when (position) {
            1 -> Corner.BOTTOM_LEFT
            2 -> Corner.TOP_LEFT
            3 -> Corner.TOP_RIGHT
            4 -> Corner.BOTTOM_RIGHT
            else -> throw IllegalArgumentException("Unexpected corner type")
        }
        // Recycled only after cornerType is set, because the index-0 value is read from this
        // array.
        typedArray.recycle()
        this.primaryIcon = DrawableLoader.load(context, R.drawable.floating_corner_main)
        this.secondaryIcon = DrawableLoader.load(context, R.drawable.floating_corner_additional)
        // Each corner type turns the icons by a further quarter turn.
        this.rotation = when (this.cornerType.ordinal) {
            0 -> 0f
            1 -> 90f
            2 -> 180f
            3 -> 270f
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val drawable = this.primaryIcon
        if (drawable != null) {
            drawRotatedIcon(canvas, drawable)
        }
        val drawable2 = this.secondaryIcon
        if (drawable2 != null) {
            drawRotatedIcon(canvas, drawable2)
        }
    }

    /**
     * Returning false leaves every touch unconsumed, so it goes on to the views underneath.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    // Places the drawable with its bottom-left corner at the view's centre and turns it around that centre.
    fun drawRotatedIcon(canvas: Canvas, drawable: Drawable) {
        // The save and restore keep the rotation from carrying into the second icon's draw, which
        // would otherwise be turned twice.
        canvas.save()
        // For a 100x100 view and a 24x24 icon, the bounds become (50, 26, 74, 50), so the icon
        // sits up and to the right of the centre before it is turned.
        val viewHeight = measuredHeight / 2
        val viewTop = viewHeight - drawable.intrinsicHeight
        val viewWidth = measuredWidth / 2
        drawable.setBounds(viewWidth, viewTop, drawable.intrinsicWidth + viewWidth, viewHeight)
        canvas.rotate(this.rotation, (measuredWidth / 2).toFloat(), (measuredHeight / 2).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
