package app.swipe

import kotlin.coroutines.Continuation
import screen.OffsetAnimator

/**
 * The block OffsetAnimator.dragBy runs under the animator's mutex (MutateCoroutine): the drag, against
 * the animator's current anchors. (completion and kind are the compiled lambda's bookkeeping; the tree
 * makes kind 0 only.)
 */
class DragLambda(
    val owner: OffsetAnimator,
    val drag: DragState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        drag.drag(owner, owner.getState())
        return Unit
    }
}
