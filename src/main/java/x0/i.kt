@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x0

import android.view.MotionEvent
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange

/** compose-ui's PointerEvent under the shrunk name the merged pointer lambdas cast to (`x0.i`). */
typealias i = PointerEvent

/** PointerEvent.motionEvent: the platform event it was made from (null for a synthetic one). */
fun PointerEvent.a(): MotionEvent? = motionEvent

/** PointerEvent.changes. */
val PointerEvent.a: List<PointerInputChange> get() = changes

/** PointerEvent.buttons, packed (the platform's MotionEvent button bits). */
val PointerEvent.c: Int get() = buttons.packedValue
