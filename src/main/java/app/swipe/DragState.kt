package app.swipe

import screen.OffsetAnimator

/**
 * A drag of an anchored offset, run by OffsetAnimator.dragBy under its mutex: it moves the offset
 * through the animator (OffsetAnimator.dragTo) against the anchors in place.
 */
fun interface DragState {
    suspend fun drag(animator: OffsetAnimator, anchors: DraggableAnchors)
}
