@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package x0

import android.view.MotionEvent
import androidx.compose.ui.input.pointer.PointerInteropFilter
import androidx.compose.ui.input.pointer.RequestDisallowInterceptTouchEvent

/** compose-ui's PointerInteropFilter under its shrunk name (`x0.w_2()`). */
typealias w_2 = PointerInteropFilter

/** Its touch handler (`filter.a`). */
var PointerInteropFilter.a: (MotionEvent) -> Boolean
    get() = onTouchEvent
    set(value) {
        onTouchEvent = value
    }

/** Its disallow-intercept request (`filter.b`). */
var PointerInteropFilter.b: RequestDisallowInterceptTouchEvent?
    get() = requestDisallowInterceptTouchEvent
    set(value) {
        requestDisallowInterceptTouchEvent = value
    }
