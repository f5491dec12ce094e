@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Resumption frame of a gesture suspend function; the stdlib base class is module-internal
class GestureContinuation(completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var outerCont: GestureNode? = null
    var floatRef: Ref.FloatRef? = null
    var result: Any? = null
    var labelBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The result is stored before re-entry so the resumed function can read it.
        this.result = result.value
        // The sign bit marks this frame as resumed, so the call reuses it instead of allocating a
        // new one.
        labelBits = labelBits or Integer.MIN_VALUE
        return androidx.compose.foundation.gestures.a_2.a(null, 0L, this)
    }
}
