package com.yandex.passport.sloth.url

import app.swipe.SwipeGesture
import kotlin.coroutines.Continuation
import screen.OffsetAnimator

/**
 * The block OffsetAnimator.animateTo runs under the animator's mutex (MutateCoroutine): target becomes
 * the drag target (OffsetAnimator.setCurrent; animateTo clears it when done), then the gesture moves
 * the offset towards it against the current anchors. (completion and kind are the compiled lambda's
 * bookkeeping; the tree makes kind 2 only.)
 */
class UrlMutation(
    val owner: OffsetAnimator,
    val target: Any?,
    val gesture: SwipeGesture,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        owner.setCurrent(target)
        gesture.move(owner, owner.getState(), target)
        return Unit
    }
}
