package app.ui

import androidx.compose.foundation.gestures.ScrollScope

/**
 * The axis logic of a fling that DispatchLambda2 (kind 0) steps frame by frame, on compose-foundation's public
 * scroll API (ScrollScope.scrollBy), as ScrollableState.animateScrollBy does: a delta is turned around when the
 * direction is reversed (normalize), put on the axis as a packed (x, y) offset (toNanos), scrolled (step), and the
 * consumed offset read back on the axis (fromNanos).
 */
class FlingDecay(val vertical: Boolean, val reverseDirection: Boolean) {

    fun normalize(delta: Float): Float = if (reverseDirection) -delta else delta

    /** The axis value as a packed offset: x in the high 32 bits, y in the low 32 bits. */
    fun toNanos(value: Float): Long = if (vertical) pack(0f, value) else pack(value, 0f)

    /** The axis component of a packed offset. */
    fun fromNanos(offset: Long): Float = if (vertical) unpackY(offset) else unpackX(offset)

    companion object {
        fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        fun unpackX(offset: Long): Float = Float.fromBits((offset ushr 32).toInt())
        fun unpackY(offset: Long): Float = Float.fromBits((offset and 0xffffffffL).toInt())

        /** Scrolls [target] by the packed [offset] (on its non-zero axis) and answers the consumed part, packed. */
        @JvmStatic
        fun step(target: FlingState.Target, scope: ScrollScope, offset: Long, source: Int): Long {
            val x = unpackX(offset)
            return if (x != 0f) pack(scope.scrollBy(x), 0f) else pack(0f, scope.scrollBy(unpackY(offset)))
        }
    }
}

/** What a fling moves: its target's scope (velocity) is the public ScrollScope that the steps scroll. */
class FlingState(scope: ScrollScope) {
    class Target(val velocity: ScrollScope)

    val decay: Target = Target(scope)
}
