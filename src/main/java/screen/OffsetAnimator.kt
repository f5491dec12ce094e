package screen

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.layout.G_2
import androidx.compose.runtime.G0_2
import androidx.compose.runtime.Y_2
import app.form.schema.AnimationSpec
import app.function.Function1
import app.resolve.DisplayContext
import app.settings.compat.SettingsUtils
import app.swipe.AtomicSlot
import app.swipe.DraggableAnchors
import app.swipe.MutateCoroutine
import app.ui.DispatchLambda
import app.ui.TaggedLambda
import androidx.compose.foundation.MutatePriority as MutatorScope
import collections.EmptyList
import collections.ListUtils
import coroutines2.CoroutineLauncher
import com.yandex.passport.common.util.DivViewUtils
import com.yandex.passport.data.network.core.PassportUiHelpers
import com.yandex.passport.data.network.core.PassportUtils
import java.util.Collections
import divview.Div2View
import javax.inject.Provider as Provider2

/**
 * Settling logic for an offset dragged between anchors. Fields are typed Any? and cast where used,
 * so each must hold the type given in the secondary constructor or that cast throws
 * ClassCastException.
 */
class OffsetAnimator() {
    var ownerScope: Any? = null
    var decayAnimation: Any? = null
    var targetProvider: Any? = null
    var animationSpec: Any? = null
    var velocityState: Any? = null
    var mutex: Any? = null
    var layoutParams: Any? = null
    var targetState: Any? = null
    var currentState: Any? = null
    var animationSet: Any? = null
    var offsetState: Any? = null
    var stateHolder: Any? = null
    var listener: Any? = null

    // The 13-argument constructor (the div-layout SDK's and compose's types) is called by nothing in the tree: the callers set the fields.

    // createAnimationSet (the div-layout SDK's transition builder: its animation specs and slider models, absent): nothing in the tree calls it.

    // animateTo and dragBy (compose foundation's anchored-draggable mutations: its private mutex, drag scope and gesture types, absent here): nothing in the tree calls them.

    /**
     * Chooses the anchor to settle on. Velocity at or beyond the threshold in the direction of
     * travel moves to the next anchor. Otherwise the offset is compared with a midpoint derived
     * from the distance between anchors.
     */
    fun snapTarget(offset: Float, velocity: Float, target: Any?): Any? {
        val state = getState()
        val anchorPos = state.positionOf(target)
        val threshold = ((decayAnimation as TaggedLambda).invoke() as Number).toFloat()

        // The target is kept when the offset already sits on it, or when it has no position (NaN).
        if (anchorPos == offset || anchorPos.isNaN()) return target

        val dispatch = ownerScope as DispatchLambda
        if (anchorPos < offset) {
            if (velocity >= threshold) {
                return state.closestAnchorInDirection(offset, true)
            }
            val next = state.closestAnchorInDirection(offset, true)
            val nextPos = state.positionOf(next)
            // For example, with the target at 0, next at 100 and dispatch returning 50, the
            // midpoint is 50. Offset 40 keeps the target, and offset 60 moves to next.
            val midPoint = anchorPos + Math.abs((dispatch.invoke(Math.abs(nextPos - anchorPos)) as Number).toFloat())
            if (offset < Math.abs(midPoint)) {
                return target
            }
            return next
        }

        // The offset is below the target, so only velocity in the negative direction passes the
        // threshold.
        if (velocity <= -threshold) {
            return state.closestAnchorInDirection(offset, false)
        }
        val prev = state.closestAnchorInDirection(offset, false)
        val prevPos = state.positionOf(prev)
        val midPoint = Math.abs(anchorPos - Math.abs((dispatch.invoke(Math.abs(anchorPos - prevPos)) as Number).toFloat()))
        // midPoint is non-negative, so a negative offset is compared by its magnitude.
        val lowest = if (offset < 0f) Math.abs(offset) < midPoint else offset > midPoint
        if (lowest) {
            return target
        }
        return prev
    }

    fun getState(): DraggableAnchors {
        val mutableState = stateHolder as Y_2
        return (mutableState as androidx.compose.runtime.L0_2).value as DraggableAnchors
    }

    fun getOffset(): Float {
        val floatState = currentState as G0_2
        return floatState.floatValue
    }

    /**
     * An uninitialized (NaN) offset counts as 0, and the result is clamped between the lowest and
     * highest anchors. For example, offset 90 plus delta 30 with anchors at 0 and 100 gives 100.
     */
    fun offsetAfterDelta(delta: Float): Float {
        val current = getOffset()
        val base = if (current.isNaN()) 0f else current
        val newOffset = base + delta
        val minBound = getState().minAnchorPosition
        val anchors = getState().anchors as Map<*, Float>
        val maxAnchor = ListUtils.maxOrNull(anchors.values)
        // With no anchors, the upper bound is NaN.
        val maxBound = maxAnchor ?: Float.NaN
        return SettingsUtils.coerceFloat(newOffset, minBound, maxBound)
    }

    /**
     * NaN means the offset has not been set yet, which is only done during layout.
     */
    fun getOffsetOrThrow(): Float {
        val current = getOffset()
        if (current.isNaN()) {
            throw IllegalStateException("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?")
        }
        return current
    }

    fun setTarget(target: Any?) {
        val mutableState = targetProvider as Y_2
        (mutableState as androidx.compose.runtime.L0_2).value = target
    }

    fun setCurrent(value: Any?) {
        val mutableState = offsetState as Y_2
        (mutableState as androidx.compose.runtime.L0_2).value = value
    }

    // applyToChildren (the div-layout SDK's per-child transition specs: Div2View.specFor, LayoutController, absent): nothing in the tree calls it.
}
