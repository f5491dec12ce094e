package app.ui

import kotlin.math.abs

// The scroll step pieces BindingLambda's fling kinds name (compose foundation's scrolling logic, internal to the
// library): the near-zero check, a scroll session and its dispatcher, and the stop-check callback type.

object FloatChecks {
    /** A change under half a pixel counts as none. */
    @JvmStatic
    fun isNearZero(value: Float): Boolean = abs(value) < 0.5f
}

/** One scroll gesture: scrolls by a delta and answers the part it consumed. */
class ScrollSession(@JvmField val scrollBy: (Float) -> Float)

class ScrollDispatcher {
    companion object {
        /** Dispatches [delta] to the session and answers what it consumed. */
        @JvmStatic
        fun dispatch(dispatcher: ScrollDispatcher, session: ScrollSession, delta: Float): Float = session.scrollBy(delta)
    }
}

typealias ValueLambda = (Any?) -> Any?
