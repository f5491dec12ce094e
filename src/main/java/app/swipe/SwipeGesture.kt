package app.swipe

import screen.OffsetAnimator

/**
 * The movement of an anchored offset to a target anchor, run by OffsetAnimator.animateTo under its
 * mutex: it moves the offset through the animator (OffsetAnimator.dragTo) towards target's position.
 */
fun interface SwipeGesture {
    suspend fun move(animator: OffsetAnimator, anchors: DraggableAnchors, target: Any?)
}
