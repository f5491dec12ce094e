/*
 * A two-argument callback whose kind picks one of thirteen branches, each casting target and the
 * arguments as it needs. Branches launch a fling, emit content through the Composer, and turn
 * IntSize and alignments into IntOffset values. Others route snapshot change sets into a
 * recomposer or a channel, validate savable lists, queue observer notifications through a
 * compare-and-set loop, and fold modifiers. Kinds 2 to 4, 8, 10 and the final branch return
 * values; the rest return Unit or TRUE.
 */
package app.ui

import androidx.compose.runtime.Composer as p_2
import app.function.Function2
import app.function.OneArgFunction
import channels.Channel
import collections.ArraysUtil
import collections.CollectionsUtil
import content.ContentRenderer
import core.UnexpectedStateError
import core.UnitValue
import coroutines2.AwaitingContinuationImpl
import coroutines2.CoroutineBuilders
import modifier.Alignment
import util.predicate.ComposedModifier
import androidx.compose.ui.Modifier
import modifier.HorizontalAlignment
import modifier.ModifierElement
import modifier.ModifierMaterializer
import modifier.VerticalAlignment
import node.NodeFactories
import platform.ComposableContent
import saving.ObserverCallback
import saving.SaverScope
import screens.ScreenModel
import snapshots.SnapshotStateObserver
import snapshots.StateObjectImpl
import transition.EnterExitState
import transition.TransitionNode
import unit.IntOffset
import unit.IntSize
import unit.LayoutDirection
import util.NodeUpdater
import vectors.ScatterSetWrapper
import java.util.Collections
import kotlin.jvm.internal.Lambda
import compose.K
import compose.P
import compose.O
import compose.X
import compose.l
import compose.h0
import compose.H
import compose.p
import compose.N

class SwitchFunction2 : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    val kind: Int
    val target: Any?

    constructor(kind: Int, target: Any?) : super(2) {
        this.kind = kind
        this.target = target
    }

    /**
     * Whatever kind is passed, this constructor fixes kind at 11, the branch that renders a
     * ScreenModel.
     */
    constructor(target: ScreenModel, kind: Int) : super(2) {
        this.kind = 11
        this.target = target
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val xVel = (p1 as Number).toFloat()
                val yVel = (p2 as Number).toFloat()
                val node = target as ScrollableNode
                // The fling runs in the node's launch scope, and TRUE is returned without waiting
                // for it.
                CoroutineBuilders.launch(node.launchScope(), null, FlingVelocityCoroutine(node, xVel, yVel, null), 3)
                java.lang.Boolean.TRUE
            }
            1 -> {
                val p = p1 as p_2
                val flags = (p2 as Number).toInt()
                // K receives bit 0 of flags and whether the low two bits differ from 2; for
                // example, flags 2 gives 0 and false, and flags 3 gives 1 and true.
                if (p.K(flags and 1, (flags and 3) != 2)) {
                    val callbacks = target as List<*>
                    val size = callbacks.size
                    for (j in 0 until size) {
                        // For each callback, createNode is passed to l when O is true, and h0 is
                        // called otherwise. The callback is then invoked with the composer and 0,
                        // and p(true) closes the step.
                        val callback = callbacks[j] as Function2<Any?, Any?, Any?>
                        val group = p.P
                        val factory = NodeFactories.createNode
                        p.X()
                        if (p.O) {
                            p.l(factory)
                        } else {
                            p.h0()
                        }
                        val update = NodeFactories.setKeyHash
                        // The key hash is applied when O is true or when H() differs from the
                        // group read at the start of this iteration.
                        if (p.O || p.H() != group) {
                            NodeUpdater.applyKeyHash(group, p, group, update)
                        }
                        callback.invoke(p, 0)
                        p.p(true)
                    }
                } else {
                    p.N()
                }
                UnitValue.INSTANCE
            }
            2 -> {
                val packed = (p1 as IntSize).packedValue
                // Only the height, the low 32 bits of the packed IntSize, is aligned; for example,
                // width 100 and height 40 align within 40.
                val y = (target as VerticalAlignment).align(0, (packed and 0xFFFFFFFFL).toInt())
                // The aligned value goes in the low half and 0 in the high half, giving the offset
                // (0, y).
                IntOffset((0L shl 32) or (0xFFFFFFFFL and y.toLong()))
            }
            3 -> {
                val packed = (p1 as IntSize).packedValue
                val direction = p2 as LayoutDirection
                // Aligns a zero-size box inside the given size, so the returned packed value is
                // the offset itself.
                IntOffset((target as Alignment).align(0L, packed, direction))
            }
            4 -> {
                val packed = (p1 as IntSize).packedValue
                val direction = p2 as LayoutDirection
                // Width comes from the high 32 bits, and the offset is (x, 0) with the y half left
                // zero.
                val x = (target as HorizontalAlignment).align(0, (packed shr 32).toInt(), direction)
                IntOffset((x.toLong() shl 32) or (0L and 0xFFFFFFFFL))
            }
            5 -> {
                val p = p1 as p_2
                val flags = (p2 as Number).toInt()
                if (p.K(flags and 1, (flags and 3) != 2)) {
                    (target as ComposableContent).render(0, p)
                } else {
                    p.N()
                }
                UnitValue.INSTANCE
            }
            6 -> {
                val changed = p1 as Set<*>
                val recomposer = target as androidx.compose.runtime.t0_2
                val cont = synchronized(recomposer.b) {
                    // Changes are recorded only when the state orders at or after Idle; otherwise
                    // nothing is added and nothing is resumed.
                    if ((recomposer.t.getValue() as androidx.compose.runtime.n0_2)
                            .compareTo(androidx.compose.runtime.n0_2.Idle) >= 0
                    ) {
                        val set = recomposer.g
                        // A ScatterSetWrapper is scanned through its backing metadata, and any
                        // other set through its iterator, with the same filter either way.
                        if (changed is ScatterSetWrapper<*>) {
                            val scatter = changed.set
                            val keys = scatter.elements
                            val meta = scatter.metadata
                            val last = meta.size - 2
                            if (last >= 0) {
                                var idx = 0
                                while (true) {
                                    var slot = meta[idx]
                                    // each metadata word covers 8 slots; a byte below 0x80 marks a filled slot
                                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                        val count = 8 - ((idx - last).inv() ushr 31)
                                        for (i in 0 until count) {
                                            if ((slot and 255L) < 128L) {
                                                val key = keys[(idx shl 3) + i]
                                                // Plain objects are always kept; a StateObjectImpl
                                                // is kept only when isReadIn(1) is true.
                                                if (key !is StateObjectImpl || key.isReadIn(1)) {
                                                    set.add(key)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        if (count != 8) break
                                    }
                                    if (idx == last) break
                                    idx++
                                }
                            }
                        } else {
                            for (obj in changed) {
                                if (obj is StateObjectImpl && !obj.isReadIn(1)) {
                                    continue
                                }
                                set.add(obj)
                            }
                        }
                        // u() is called after the adds, inside the monitor. Its result, if
                        // non-null, is resumed with Unit once the monitor is released.
                        recomposer.u()
                    } else {
                        null
                    }
                }
                if (cont != null) {
                    (cont as AwaitingContinuationImpl).resume(UnitValue.INSTANCE)
                }
                UnitValue.INSTANCE
            }
            7 -> {
                val changed = p1 as Set<*>
                // The whole changed set is sent at most once, as soon as one element qualifies:
                // any non-StateObjectImpl, or one with isReadIn(4).
                if (changed is ScatterSetWrapper<*>) {
                    val scatter = changed.set
                    val keys = scatter.elements
                    val meta = scatter.metadata
                    val last = meta.size - 2
                    if (last >= 0) {
                        var idx = 0
                        while (true) {
                            var slot = meta[idx]
                            // Uses the same metadata walk as kind 6, including the shorter final
                            // word.
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                val count = 8 - ((idx - last).inv() ushr 31)
                                for (i in 0 until count) {
                                    if ((slot and 255L) < 128L) {
                                        val key = keys[(idx shl 3) + i]
                                        if (key !is StateObjectImpl || key.isReadIn(4)) {
                                            (target as Channel<Any?>).trySend(changed)
                                            // The early return ends the scan, so later qualifying
                                            // elements do not send the set again.
                                            return UnitValue.INSTANCE
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) break
                            }
                            if (idx == last) break
                            idx++
                        }
                    }
                    return UnitValue.INSTANCE
                }
                if (changed.isEmpty()) {
                    return UnitValue.INSTANCE
                }
                for (obj in changed) {
                    if (obj is StateObjectImpl && !obj.isReadIn(4)) {
                        continue
                    }
                    (target as Channel<Any?>).trySend(changed)
                    return UnitValue.INSTANCE
                }
                UnitValue.INSTANCE
            }
            8 -> {
                val saverScope = p1 as SaverScope
                val provide = target as Function2<Any?, Any?, Any?>
                // Checks the provider's list item by item. Null items and a missing registry skip
                // the check, and the first unsavable item throws IllegalArgumentException.
                val obtained = provide.invoke(saverScope, p2) as List<*>
                val s = obtained.size
                for (idx in 0 until s) {
                    val value = obtained[idx]
                    if (value != null) {
                        val registry = saverScope.registry
                        if (registry != null && !registry.canBeSaved(value)) {
                            throw IllegalArgumentException("item can't be saved")
                        }
                    }
                }
                // A non-empty list is returned as a new ArrayList copy; an empty one yields null.
                if (!obtained.isEmpty()) {
                    ArrayList(obtained)
                } else {
                    null
                }
            }
            9 -> {
                val popped = p1 as Set<*>
                while (true) {
                    val observer = target as SnapshotStateObserver
                    val reference = observer.pendingChanges
                    val current = reference.get()
                    // Appends popped to pendingChanges. Null becomes popped itself, a Set becomes
                    // the list [current, popped], and a List gets popped added, so A then B then C
                    // gives [A, B, C].
                    val concat: Collection<*> = when {
                        current == null -> popped
                        current is Set<*> -> ArraysUtil.toList(arrayOf(current, popped)) as Collection<*>
                        current is List<*> -> CollectionsUtil.plus(current as Collection<*>, Collections.singletonList(popped))
                        else -> {
                            androidx.compose.runtime.q.d("Unexpected notification")
                            throw UnexpectedStateError(false)
                        }
                    }
                    // If compareAndSet fails while the reference still holds current, the attempt
                    // repeats. If another thread changed it, the outer loop rebuilds concat from
                    // the new value.
                    do {
                        if (reference.compareAndSet(current, concat)) {
                            // Only after a successful swap, and only when drainChanges returns
                            // true, is an ObserverCallback handed to onChangedExecutor.
                            if (SnapshotStateObserver.drainChanges(observer)) {
                                val callback = ObserverCallback(1, observer)
                                (observer.onChangedExecutor as OneArgFunction<Any?, Any?>).invoke(callback)
                            }
                            return UnitValue.INSTANCE
                        }
                    } while (reference.get() === current)
                }
            }
            10 -> {
                val modifier = p1 as Modifier
                var element: Modifier = p2 as ModifierElement
                // A ComposedModifier is materialized first. Its factory runs on the empty Modifier
                // with the composer, and the result is chained in place of the composed element.
                if (element is ComposedModifier) {
                    val factory = element.factory
                    val empty = Modifier
                    val composer = target as p_2
                    element = ModifierMaterializer.materialize(composer, factory.invoke(empty, composer, 0) as Modifier)
                }
                // Other elements are appended unchanged, so folding a chain with this step
                // rebuilds it with composed parts expanded.
                modifier.then(element)
            }
            11 -> {
                val composer = p1 as p_2
                (p2 as Number).toInt()
                val changed = androidx.compose.runtime.w_2.E(1)
                ContentRenderer.render(target as ScreenModel, composer, changed)
                UnitValue.INSTANCE
            }
            else -> {
                val oldState = p1 as EnterExitState?
                val newState = p2 as EnterExitState?
                val postExit = EnterExitState.PostExit
                // True only when both states equal PostExit and the target's transition is not
                // running.
                oldState == postExit && newState == postExit && !(target as TransitionNode).transition.isRunning
            }
        }
    }
}
