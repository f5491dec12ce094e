/*
 * Runs one fling for a scrolling container as a resumable coroutine and writes back the velocity
 * left over. It takes the component of the packed available velocity that lies along the
 * container's orientation, passes it through reverseIfNeeded, and runs the fling with the fling
 * behaviour's motion duration scale as context. The fling's Float result goes through
 * reverseIfNeeded again and replaces only that orientation's component in velocityRef. invoke
 * creates a fresh instance bound to the ScrollScope and starts it, and label together with the
 * saved fields carries state across the one suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.yandex.passport.internal.util.Results
import coroutines.Builders
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import units.VelocityMath

/**
 * velocityRef is the only output: the leftover velocity is stored in its element.
 */
class SizeAnimationCoroutine(
  @JvmField val logic: ScrollingLogic,
  @JvmField val velocityRef: Ref.LongRef,
  @JvmField val available: Long,
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
  /**
   * These hold the locals saved before suspending, and they are restored when the coroutine
   * resumes with label 1.
   */
  @JvmField var savedLogic: ScrollingLogic? = null
  @JvmField var savedRef: Ref.LongRef? = null
  @JvmField var savedVelocity: Long = 0L
  /**
   * label is 0 before the first run and 1 while the fling is pending. Any other value throws on
   * resume.
   */
  @JvmField var label: Int = 0
  /**
   * scope first holds the ScrollScope given to create. Once the fling starts it is replaced with
   * the ScrollingLogic, which is read back as the receiver on resume.
   */
  @JvmField var scope: Any? = null

  public override fun invokeSuspend(result: Any?): Any? {
    var outcome: Any? = result
    val suspended = COROUTINE_SUSPENDED
    val label = this.label
    val horizontal: Orientation = Orientation.Horizontal
    val velocity: Long
    val ref: Ref.LongRef
    val state: ScrollingLogic
    val receiver: ScrollingLogic
    if (label != 0) {
      if (label != 1) {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      velocity = savedVelocity
      ref = savedRef!!
      state = savedLogic!!
      receiver = scope as ScrollingLogic
      // A failed fling result is rethrown here, so velocityRef is left untouched.
      Results.throwOnFailure(outcome)
    } else {
      Results.throwOnFailure(outcome)
      val scrollScope: ScrollScope = scope as ScrollScope
      state = logic
      val reverseScope = ReverseScrollScope(state, scrollScope)
      val flingBehavior: FlingBehavior = state.flingBehavior
      ref = velocityRef
      // The velocity held before the fling is kept so that its cross-axis component survives the
      // write at the end.
      velocity = ref.element
      val orientation: Orientation = state.orientation
      val initial: Float = state.reverseIfNeeded(
        if (orientation == horizontal) VelocityMath.x(available) else VelocityMath.y(available)
      )
      scope = state
      savedLogic = state
      savedRef = ref
      savedVelocity = velocity
      // label is set before the call, so a later resumption takes the label 1 path.
      this.label = 1
      val fling = FlingLambda(initial, flingBehavior, reverseScope, null)
      // If the fling completes without suspending, its result is used at once in this same call.
      outcome = Builders.withContext(flingBehavior.motionDurationScale, fling, this)
      if (outcome === suspended) {
        return suspended
      }
      receiver = state
    }
    // Example: with horizontal orientation, a fling result of 120 and no reversal, consumed is
    // 120. ref then gets x 120 and keeps the y it held before the fling.
    val consumed: Float = receiver.reverseIfNeeded((outcome as Number).toFloat())
    // only the component along the scrolling orientation is replaced
    ref.element = if (state.orientation == horizontal) VelocityMath.copy(velocity, consumed, 0.0f, 2) else VelocityMath.copy(velocity, 0.0f, consumed, 1)
    return Unit
  }

  /**
   * Copies the three captured inputs into a new instance and stores value as its scope. The saved
   * fields and label start fresh.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val ref: Ref.LongRef = velocityRef
    val velocity: Long = available
    val coroutine = SizeAnimationCoroutine(logic, ref, velocity, completion as Continuation<Any?>)
    coroutine.scope = value
    return coroutine
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val scrollScope: ScrollScope = p1 as ScrollScope
    return (create(scrollScope, p2 as Continuation<*>) as SizeAnimationCoroutine).invokeSuspend(Unit)
  }
}
