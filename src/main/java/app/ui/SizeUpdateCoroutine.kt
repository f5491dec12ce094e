/*
 * Drives one scroll animation that settles pending requests. On its first run it computes the
 * scroll delta from node and spec and stores it in animationState. It then suspends in
 * animateToZero with two frame callbacks: one built from node, job and the scroll scope, and the
 * kind 0 DispatchLambda4 that resumes requests and rewrites the delta. When resumed, it rethrows
 * any failure or finishes with Unit, and invoke creates a fresh instance bound to the ScrollScope
 * and starts it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.yandex.passport.internal.util.ResultUtils as Results
import androidx.compose.foundation.gestures.ScrollScope
import coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * The same animationState is written here and by the after-frame callback, so both work on one
 * current delta.
 */
class SizeUpdateCoroutine(
  @JvmField val animationState: AnimationState,
  @JvmField val node: ContentNode,
  @JvmField val spec: ScrollSpec,
  @JvmField val job: Job,
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
  /**
   * label is 0 before the first run and 1 while suspended in animateToZero. Any other value throws
   * on resume.
   */
  @JvmField var label: Int = 0
  @JvmField var scope: Any? = null

  public override fun invokeSuspend(result: Any?): Any? {
    val suspended = COROUTINE_SUSPENDED
    val label = this.label
    if (label != 0) {
      if (label != 1) {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      // A failure passed in on resume is rethrown; otherwise the coroutine ends with Unit.
      Results.throwOnFailure(result)
    } else {
      Results.throwOnFailure(result)
      val scrollScope: ScrollScope = this.scope as ScrollScope
      val node: ContentNode = this.node
      val currentSpec: ScrollSpec = spec
      val delta: Float = node.calculateScrollDelta(currentSpec)
      val animationState: AnimationState = this.animationState
      // The delta is stored before animateToZero starts, which gives the animation its starting
      // value.
      animationState.value = delta
      val beforeFrame = BeforeFrameLambda(node, job, scrollScope, 0)
      // runs after every frame to settle finished requests and refresh the remaining delta
      val afterFrame = DispatchLambda4(node, animationState, currentSpec, 0)
      // label is set before the call, so a later resume takes the label 1 path.
      this.label = 1
      if (animationState.animateToZero(beforeFrame, afterFrame, this) === suspended) {
        return suspended
      }
    }
    return Unit
  }

  /**
   * Copies the four captured inputs into a new instance bound to value as its scope.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val currentSpec: ScrollSpec = spec
    val currentJob: Job = job
    val coroutine = SizeUpdateCoroutine(animationState, node, currentSpec, currentJob, completion as Continuation<Any?>)
    coroutine.scope = value
    return coroutine
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val scrollScope: ScrollScope = p1 as ScrollScope
    return (create(scrollScope, p2 as Continuation<*>) as SizeUpdateCoroutine).invokeSuspend(Unit)
  }
}
