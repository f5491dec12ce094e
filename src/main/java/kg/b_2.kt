@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package kg

import androidx.compose.ui.input.pointer.PointerInteropFilter
import androidx.compose.ui.input.pointer.RequestDisallowInterceptTouchEvent

/** compose-ui's RequestDisallowInterceptTouchEvent under its shrunk name (`kg.b_2()`). */
typealias b_2 = RequestDisallowInterceptTouchEvent

/** The filter the request belongs to (`request.b`). */
var RequestDisallowInterceptTouchEvent.b: PointerInteropFilter?
    get() = pointerInteropFilter
    set(value) {
        pointerInteropFilter = value
    }
