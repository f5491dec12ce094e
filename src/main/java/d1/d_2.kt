@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package d1

import android.view.MotionEvent
import androidx.compose.ui.viewinterop.AndroidViewHolder

/**
 * The touch handler of a view inside a composition (compose-ui's pointerInteropFilter), kind 1:
 * touch actions go to the view's dispatchTouchEvent, any other motion to dispatchGenericMotionEvent.
 */
class d_2(@JvmField val view: AndroidViewHolder, @JvmField val kind: Int) : (MotionEvent) -> Boolean {
    override fun invoke(event: MotionEvent): Boolean = when (event.actionMasked) {
        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP,
        MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_OUTSIDE, MotionEvent.ACTION_CANCEL -> this.view.dispatchTouchEvent(event)
        else -> this.view.dispatchGenericMotionEvent(event)
    }
}
