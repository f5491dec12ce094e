/*
 * Suspending pointer loop that decides how a press ends and writes the outcome into resultRef.
 * Each round awaits an event on the configured pass and checks it. If every pointer has gone up,
 * it writes GestureReleased; if the event is interrupted, PressInterrupted; if any change is
 * consumed or out of bounds, GestureCancelled. Otherwise it awaits the Final pass, and a change
 * consumed there also means GestureCancelled. Then the next round starts. label records which
 * await the coroutine is suspended in, scope keeps the PointerAwaitScope across resumptions, and
 * invoke runs a fresh copy made by create.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import events.PointerEventChecks
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import pointer.PointerAwaitScope
import pointer.PointerChecks
import pointer.PointerEventBatch
import pointer.PointerPass

// Hand-written coroutine body; the stdlib base class is module-internal, hence the suppression above
class StateCollector(
    val pass: PointerPass,
    val resultRef: Ref.ObjectRef<Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<PointerAwaitScope, Continuation<Unit>, Any?> {

    /**
     * 0 means not started, 1 means suspended in the configured-pass await and 2 means suspended in
     * the Final-pass await; any other value throws.
     */
    var label = 0
    var scope: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        StateCollector(pass, resultRef, completion as Continuation<Any?>).also { it.scope = value }

    /**
     * Each call builds a new instance, so each run has its own label and scope.
     */
    override fun invoke(p1: PointerAwaitScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as StateCollector).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val o = result.value
        val suspended = COROUTINE_SUSPENDED
        val ref = resultRef
        val current: PointerAwaitScope
        var awaited: Any?
        when (label) {
            0 -> {
                com.yandex.passport.internal.util.r_2.W(o)
                current = scope as PointerAwaitScope
                scope = current
                label = 1
                awaited = current.awaitEvent(pass, this)
                // If the await finishes without suspending, awaited already holds the batch and
                // control falls into the loop below.
                if (awaited === suspended) return suspended
            }
            1 -> {
                current = scope as PointerAwaitScope
                com.yandex.passport.internal.util.r_2.W(o)
                // Resuming from state 1: the resumed value is the configured-pass batch.
                awaited = o
            }
            2 -> {
                current = scope as PointerAwaitScope
                com.yandex.passport.internal.util.r_2.W(o)
                // A change consumed in the final pass cancels the gesture
                val finalChanges = (o as PointerEventBatch).changes
                for (i in 0 until finalChanges.size) {
                    if (finalChanges[i].isConsumed()) {
                        ref.element = GestureCancelled
                        return Unit
                    }
                }
                // The Final check passed, so the next round awaits the configured pass again.
                scope = current
                label = 1
                awaited = current.awaitEvent(pass, this)
                if (awaited === suspended) return suspended
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        while (true) {
            val event = awaited as PointerEventBatch
            val changes = event.changes
            var index = 0
            // The index stops at the first change that has not gone up. Example: changes [up, up]
            // leave index at 2, which equals the size, so the press counts as released; [up, down]
            // stops at 1 and checking goes on.
            while (index < changes.size && PointerChecks.changedToUp(changes[index])) index++
            if (index >= changes.size) {
                // Every pointer went up: report the first one
                ref.element = GestureReleased(changes[0])
                return Unit
            }
            // Interruption is checked only while at least one pointer is still down.
            if (PointerEventChecks.isInterrupted(event)) {
                ref.element = PressInterrupted
                return Unit
            }
            for (i in 0 until changes.size) {
                val change = changes[i]
                // Bounds come from the owner's size, widened by touchPadding; a single offending
                // change cancels the whole gesture.
                if (change.isConsumed() || PointerChecks.isOutOfBounds(change, current.owner.size, current.touchPadding())) {
                    ref.element = GestureCancelled
                    return Unit
                }
            }
            scope = current
            // The label is set before the await, so a suspension resumes in state 2, which repeats
            // the Final-pass check below.
            label = 2
            val finalEvent = current.awaitEvent(PointerPass.Final, this)
            if (finalEvent === suspended) return suspended
            // This path runs only when the Final await returns at once, and it applies the same
            // consumed check as state 2.
            val finalChanges = (finalEvent as PointerEventBatch).changes
            for (i in 0 until finalChanges.size) {
                if (finalChanges[i].isConsumed()) {
                    ref.element = GestureCancelled
                    return Unit
                }
            }
            scope = current
            label = 1
            awaited = current.awaitEvent(pass, this)
            if (awaited === suspended) return suspended
        }
    }
}
