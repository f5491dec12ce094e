package div.binding

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import app.di6.TouchViewPager
import kotlin.math.abs

/**
 * The stories pager's gesture listener (kind 1): a tap on the left third goes back, any other tap
 * goes forward; a vertical drag, or a horizontal drag past the first or last page, moves the
 * content for swipe-to-dismiss. Each is told to the pager's listeners; a drag marks the pager as
 * dragging until the finger is lifted.
 */
class TouchHandler(@JvmField val kind: Int, @JvmField val pager: TouchViewPager) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        if (e.x < pager.width / 3f) {
            pager.listeners.forEach { it.onDragStart() }
        } else {
            pager.listeners.forEach { it.onDragEnd() }
        }
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (e1 == null) {
            return false
        }
        val dx = e1.x - e2.x
        val dy = e1.y - e2.y
        if (pager.dragState != ViewPager.SCROLL_STATE_DRAGGING) {
            // A horizontal drag pages, unless the pager can't scroll that way.
            val vertical = abs(dy) > abs(dx)
            if (!vertical && pager.canScrollHorizontally(if (dx > 0) 1 else -1)) {
                return false
            }
            pager.dragState = ViewPager.SCROLL_STATE_DRAGGING
        }
        if (abs(dy) > abs(dx)) {
            pager.listeners.forEach { it.onDragProgress(dy) }
        } else {
            pager.listeners.forEach { it.onFling(dx) }
        }
        return true
    }
}
