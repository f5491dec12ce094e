/*
 * A ViewPager that lets a gesture detector, a fake drag or an external drag state take touch
 * events before normal paging, and tells each registered SwipeCallback when a touch starts or
 * ends.
 */
package app.di6

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import androidx.core.view.GestureDetectorCompat as TouchGestureHelper
import div.binding.TouchHandler

class TouchViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    val gestureDetector = TouchGestureHelper(context, TouchHandler(1, this), null)

    val listeners = arrayListOf<SwipeCallback>()

    /**
     * Reset to idle on every up or cancel; while it is DRAGGING, onTouchEvent consumes each event
     * without letting the pager scroll.
     */
    var dragState = ViewPager.SCROLL_STATE_IDLE

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Masking with 255 keeps only the action code and drops the pointer index, so ACTION_DOWN
        // here is only the first finger.
        when (event.action.and(255)) {
            MotionEvent.ACTION_DOWN -> listeners.forEach { it.onDragCancel() }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragState = ViewPager.SCROLL_STATE_IDLE
                listeners.forEach { it.onDragReset() }
            }
        }
        // The `||` short-circuits: during a fake drag the gesture detector is not fed the event at
        // all.
        return if (isFakeDragging || gestureDetector.onTouchEvent(event) || dragState == ViewPager.SCROLL_STATE_DRAGGING) {
            true
        } else {
            super.onTouchEvent(event)
        }
    }
}
