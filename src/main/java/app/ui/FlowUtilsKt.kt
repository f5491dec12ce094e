/*
 * Suspending helpers that take repeated snapshots of a FlowScope until a condition on their items
 * holds. Each loop reads a fresh snapshot per pass and returns either the first item, null or a
 * marker value. The remaining helpers wrap coroutineScope, launch and withTimeout around the block
 * classes.
 */
package app.ui

import input.Collector
import input.FlowScope
import input.MeasurableUtils
import input.Phase
import input.TimeoutCancellation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// Handler used by collectInScope when none is passed.
@JvmField
val DEFAULT = DefaultHeaderField(3, null)

// Consumes every change of each event until nothing is active any more.
internal suspend fun consumeUntilReleased(scope: FlowScope) {
    while (true) {
        val snapshot = scope.snapshot(Phase.Main)
        for (measurable in snapshot.items) {
            measurable.layout()
        }

        var hasActive = false
        for (measurable in snapshot.items) {
            if (measurable.active) {
                hasActive = true
                break
            }
        }

        // The loop ends only after a snapshot with no active item, and layout has run on every
        // item of that last snapshot too.
        if (!hasActive) break
    }
}

internal suspend fun awaitFirstPress(scope: FlowScope, requireUnconsumed: Boolean = true, phase: Phase = Phase.Main): Any? {
    while (true) {
        val snapshot = scope.snapshot(phase)
        // With requireUnconsumed true, an item fails if it is detached, stale or inactive;
        // otherwise it fails when MeasurableUtils.isSatisfied is false. One failing item forces
        // another snapshot.
        val allSatisfied = snapshot.items.none { measurable ->
            if (requireUnconsumed) {
                measurable.isDetached() || measurable.stale || !measurable.active
            } else {
                !MeasurableUtils.isSatisfied(measurable)
            }
        }

        if (allSatisfied) {
            return snapshot.items[0]
        }
    }
}

internal suspend fun collectInScope(collector: Collector, handler: Function3<Any?, Any?, Any?, Any?> = DEFAULT, action: (Any?) -> Any?) {
    // coroutineScope suspends until CollectBlock and any coroutines it starts have completed.
    coroutineScope(CollectBlock(collector, handler, null, null, action, null))
}

internal fun launchJob(scope: CoroutineScope, dispatcher: Job, calculation: (Any?, Any?) -> Any?): Job {
    // The Job goes to LaunchBlock, not to launch's context, so it does not become the parent of
    // the new job.
    return scope.launch(block = LaunchBlock(dispatcher, calculation, null))
}

internal suspend fun awaitWithTimeout(scope: FlowScope, phase: Phase): Any? {
    val resultRef = Ref.ObjectRef<Any>()
    // EmptyValue is returned when the block ends without storing a result, and a timeout returns
    // TimeoutResult instead.
    resultRef.element = EmptyValue

    try {
        val timeout = scope.getMeasure().nanos()
        scope.withTimeout(timeout, TimedAwaitBlock(phase, resultRef, null))
    } catch (e: TimeoutCancellation) {
        return TimeoutResult
    }

    return resultRef.element
}

internal suspend fun awaitFirstReady(scope: FlowScope, phase: Phase): Any? {
    var snapshot = scope.snapshot(phase)
    while (true) {
        val items = snapshot.items
        var allReleased = true
        for (measurable in items) {
            if (!MeasurableUtils.isBlocked(measurable)) {
                allReleased = false
                break
            }
        }

        if (allReleased) return items[0]

        for (measurable in items) {
            // A single detached or conflicting item ends the wait with null, even if the other
            // items are ready.
            if (measurable.isDetached() || MeasurableUtils.conflictsWith(measurable, scope.settings.x, scope.deadline())) {
                return null
            }
        }

        // Check the final pass as well before waiting for the next event.
        val snapshot2 = scope.snapshot(Phase.Final)
        for (measurable2 in snapshot2.items) {
            if (measurable2.isDetached()) {
                return null
            }
        }
        snapshot = scope.snapshot(phase)
    }
}
