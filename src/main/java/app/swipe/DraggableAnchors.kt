/*
 * Looks up anchor keys by position over a map from key to position, returning null or NaN when
 * nothing matches.
 */
package app.swipe

import kotlin.math.abs

class DraggableAnchors(val anchors: Map<*, Float>) {

    fun closestAnchor(position: Float): Any? =
        anchors.minByOrNull { abs(position - it.value) }?.key

    /**
     * Anchors on the wrong side score infinity, yet when none lie on the right side, the first
     * entry still wins. For example, anchors {A: 0, B: 100} at position 40 with direction true
     * give B.
     */
    fun closestAnchorInDirection(position: Float, direction: Boolean): Any? =
        anchors.minByOrNull { (_, anchor) ->
            val distance = if (direction) anchor - position else position - anchor
            if (distance < 0) Float.POSITIVE_INFINITY else distance
        }?.key

    val minAnchorPosition: Float
        get() = anchors.values.minOrNull() ?: Float.NaN

    fun positionOf(anchor: Any?): Float {
        return anchors[anchor] ?: Float.NaN
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DraggableAnchors) return false
        return anchors == other.anchors
    }

    override fun hashCode(): Int = anchors.hashCode() * 31

    override fun toString(): String = "MapDraggableAnchors($anchors)"
}
