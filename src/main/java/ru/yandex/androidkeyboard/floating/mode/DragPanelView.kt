/*
 * Draws a drag-handle drawable centred in the view and handles no touches itself. onTouchEvent
 * always returns false, so events go back up to the parent, and the controller property drops any
 * value assigned to it.
 */
package ru.yandex.androidkeyboard.floating.mode

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import drawables.DrawableLoader
import ui.touch.TouchListener

class DragPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // The controller is neither stored nor used by this view.
    var controller: TouchListener?
        get() = null
        set(value) {}

    /**
     * When this is null, onDraw draws nothing.
     */
    private val dragHandle: Drawable? = DrawableLoader.load(context, R.drawable.ic_drag_handle)

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        dragHandle?.let { drawable ->
            val left = (measuredWidth - drawable.intrinsicWidth) / 2
            val top = (measuredHeight - drawable.intrinsicHeight) / 2
            val right = (measuredWidth + drawable.intrinsicWidth) / 2
            val bottom = (measuredHeight + drawable.intrinsicHeight) / 2
            drawable.setBounds(left, top, right, bottom)
            drawable.draw(canvas)
        }
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = false
}
