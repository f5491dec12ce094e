/*
 * Holds the state and logic for dragging an offset between anchor positions and settling on a
 * target anchor, plus a companion that builds view transitions from animation specs. Each
 * dependency sits in an untyped field and is cast where it is used. stateHolder supplies the
 * anchors, currentState the float offset, and targetProvider and offsetState hold the target and
 * current values. animateTo and dragBy run their mutation under the mutex slot; once it ends or
 * fails, they make the nearest anchor the target if the offset lies within 0.5 of it. snapTarget
 * chooses the anchor a release should settle on from position and velocity.
 */
package screen

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.L0_2
import androidx.appcompat.widget.u_2
import androidx.compose.foundation.lazy.layout.G_2
import androidx.compose.runtime.G0_2
import androidx.compose.runtime.Y_2
import app.animation.AnimationSet
import app.form.schema.AnimationSpec
import app.form.schema.ImageSpecPair
import app.form.schema.InterpolatorType
import app.form.schema.ValueKind
import kotlin.Function1
import app.layout2.LayoutParams
import app.resolve.DisplayContext
import app.settings.compat.SettingsUtils
import app.swipe.AtomicSlot
import app.swipe.DragLambda
import app.swipe.DragState
import app.swipe.DraggableAnchors
import app.swipe.MutateCoroutine
import app.swipe.SwipeGesture
import app.ui.DispatchLambda
import app.ui.TaggedLambda
import androidx.compose.foundation.MutatePriority as MutatorScope
import callbacks.Listener
import collections.EmptyList
import collections.ListUtils
import coroutines2.CoroutineLauncher
import com.yandex.passport.common.util.DivViewUtils
import com.yandex.passport.data.network.core.PassportUiHelpers
import com.yandex.passport.data.network.core.PassportUtils
import com.yandex.passport.sloth.url.UrlMutation
import java.util.Collections
import div.BindingContext
import div.DecayAnimation
import divview.Div2View
import javax.inject.Provider as Provider2
import layout.LayoutController
import scope.OwnerScope
import scroll.ScrollPosition
import state.StateHolder
import target.TargetState

/**
 * The no-argument constructor leaves every field null, so any method here fails at its first cast
 * until the fields it reads have been assigned.
 */
class OffsetAnimator() {
    @JvmField
    var ownerScope: Any? = null
    @JvmField
    var decayAnimation: Any? = null
    @JvmField
    var targetProvider: Any? = null
    @JvmField
    var animationSpec: Any? = null
    @JvmField
    var velocityState: Any? = null
    @JvmField
    var mutex: Any? = null
    @JvmField
    var layoutParams: Any? = null
    @JvmField
    var targetState: Any? = null
    @JvmField
    var currentState: Any? = null
    @JvmField
    var emojiEnabled: Any? = null
    @JvmField
    var emailEnabled: Any? = null
    @JvmField
    var aliceHintsEnabled: Any? = null
    @JvmField
    var autoSuggestModes: Any? = null
    @JvmField
    var suggestSearchEnabled: Any? = null
    @JvmField
    var animationSet: Any? = null
    @JvmField
    var offsetState: Any? = null
    var stateHolder: Any? = null
    var listener: Any? = null
    // graph slots that DivHostView.attach fills with providers
    @JvmField
    var contextState: Any? = null
    @JvmField
    var delegateFactory: Any? = null
    @JvmField
    var configProvider: Any? = null
    @JvmField
    var lifecycleState: Any? = null
    @JvmField
    var themeInitializer: Any? = null

    /**
     * Fills the thirteen fields that the methods below read; the fields it does not take stay
     * null.
     */
    constructor(
        ownerScope: OwnerScope,
        decayAnimation: DecayAnimation,
        targetProvider: Provider2<*>,
        animationSpec: G_2,
        velocityState: StateHolder,
        mutex: u_2,
        layoutParams: LayoutParams,
        targetState: TargetState,
        currentState: L0_2,
        animationSet: ScrollPosition,
        offsetState: LayoutController,
        stateHolder: StateHolder,
        listener: Listener
    ) : this() {
        this.ownerScope = ownerScope
        this.decayAnimation = decayAnimation
        this.targetProvider = targetProvider
        this.animationSpec = animationSpec
        this.velocityState = velocityState
        this.mutex = mutex
        this.layoutParams = layoutParams
        this.targetState = targetState
        this.currentState = currentState
        this.animationSet = animationSet
        this.offsetState = offsetState
        this.stateHolder = stateHolder
        this.listener = listener
    }

    companion object {
        /**
         * Builds one AnimationSet from the outgoing spec applied to view and the incoming spec
         * applied to otherView. Each side contributes only when both its spec and its view (for
         * the incoming side, the view's binding context) are present.
         */
        fun createAnimationSet(
            context: BindingContext,
            outgoing: ImageSpecPair,
            incoming: ImageSpecPair,
            view: View?,
            otherView: View?
        ): AnimationSet? {
            val outSpec = outgoing.first
            var otherResolver: DisplayContext? = null
            val inSpec = incoming.second
            // With neither side specified, no set is built. Otherwise a set is returned even if it
            // stays empty, for example when view is null and otherView has no binding context.
            if (outSpec == null && inSpec == null) return null
            val transitions = AnimationSet()
            val emptySpecs: List<AnimationSpec> = EmptyList.INSTANCE as List<AnimationSpec>
            val setKind = ValueKind.SET
            if (outSpec != null && view != null) {
                val kind = outSpec.kind
                val resolver = context.displayContext
                // A SET spec expands into its children, or into nothing when it has none; any
                // other kind is animated as itself.
                val list = if (kind.load(resolver) != setKind) Collections.singletonList(outSpec) else outSpec.children ?: emptySpecs
                for (spec in list) {
                    // The true flag marks the outgoing side; specs for which no model is created
                    // are skipped.
                    val model = PassportUiHelpers.createSliderModel(spec, true, resolver)
                    if (model != null) {
                        model.views.add(view)
                        // Delay, duration and interpolator are resolved per spec against the same
                        // resolver that chose the list.
                        model.startDelay = (spec.delay.load(resolver) as Number).toLong()
                        model.duration = (spec.duration.load(resolver) as Number).toLong()
                        model.interpolator = PassportUtils.interpolatorFor(spec.interpolator.load(resolver) as InterpolatorType)
                        transitions.add(model)
                    }
                }
            }
            if (otherView != null) {
                // The incoming side resolves its expressions against the other view's own binding
                // context and is skipped when that context is missing.
                val otherContext = DivViewUtils.getBindingContext(otherView)
                if (otherContext != null) {
                    otherResolver = otherContext.displayContext
                }
            }
            if (inSpec != null && otherResolver != null) {
                val list = if (inSpec.kind.load(otherResolver) != setKind) Collections.singletonList(inSpec)
                else { val children = inSpec.children; if (children != null) children else emptySpecs }
                for (spec in list) {
                    val model = PassportUiHelpers.createSliderModel(spec, false, otherResolver!!)
                    if (model != null) {
                        model.views.add(otherView)
                        model.startDelay = (spec.delay.load(otherResolver!!) as Number).toLong()
                        model.duration = (spec.duration.load(otherResolver!!) as Number).toLong()
                        model.interpolator = PassportUtils.interpolatorFor(spec.interpolator.load(otherResolver!!) as InterpolatorType)
                        transitions.add(model)
                    }
                }
            }
            // Clears any running animation on the incoming view before the new set is returned.
            otherView?.clearAnimation()
            return transitions
        }
    }

    /**
     * Animates only toward a target that is a known anchor; any other target is just recorded, and
     * the offset does not move.
     */
    suspend fun animateTo(target: Any?, mutatorScope: MutatorScope, gesture: SwipeGesture) {
        val state = getState()
        if (state.anchors.containsKey(target)) {
            try {
                // The mutation goes to MutateCoroutine with the mutex slot and the caller's
                // priority, inside coroutineScope, so the finally block runs after the mutation
                // completes, fails or is cancelled.
                val mutexArg = mutex as AtomicSlot
                val urlMutation = UrlMutation(this, target, gesture, null, 2)
                kotlinx.coroutines.coroutineScope { MutateCoroutine(mutatorScope, mutexArg, urlMutation) }
            } finally {
                // Clears the current value, then settles. With anchors at 0 and 100 and an offset
                // of 99.7, anchor 100 is 0.3 away, which is within 0.5, so it becomes the target
                // if velocityState's predicate accepts it.
                setCurrent(null)
                val closest = getState().closestAnchor(getOffset())
                if (closest != null) {
                    if (Math.abs(getOffset() - getState().positionOf(closest)) <= 0.5f &&
                        (velocityState as Function1<Any, Boolean>).invoke(closest)
                    ) {
                        setTarget(closest)
                    }
                }
            }
        } else {
            setTarget(target)
        }
    }

    /**
     * Uses the same settling rule as animateTo, but the current value is not cleared afterwards.
     */
    suspend fun dragBy(mutatorScope: MutatorScope, drag: DragState) {
        try {
            val mutexArg = mutex as AtomicSlot
            val dragLambda = DragLambda(this, drag, null, 0)
            kotlinx.coroutines.coroutineScope { MutateCoroutine(mutatorScope, mutexArg, dragLambda) }
        } finally {
            val closest = getState().closestAnchor(getOffset())
            if (closest != null) {
                if (Math.abs(getOffset() - getState().positionOf(closest)) <= 0.5f &&
                    (velocityState as Function1<Any, Boolean>).invoke(closest)
                ) {
                    setTarget(closest)
                }
            }
        }
    }

    /**
     * Picks the anchor to settle on after a release at offset with velocity, where target is the
     * anchor currently aimed at. A velocity at or beyond the threshold from decayAnimation jumps
     * to the nearest anchor in the direction of travel. Below it, the offset must get past a
     * distance that ownerScope's function derives from the gap between the two anchors.
     */
    fun snapTarget(offset: Float, velocity: Float, target: Any?): Any? {
        val state = getState()
        val anchorPos = state.positionOf(target)
        val threshold = ((decayAnimation as TaggedLambda).invoke() as Number).toFloat()

        // The offset already sits on the anchor, or the anchor has no position.
        if (anchorPos == offset || anchorPos.isNaN()) return target

        val dispatch = ownerScope as DispatchLambda
        // The offset is past target's position, so this is a forward move. With anchors 0 and 100,
        // target 0, and ownerScope's function returning 50 for 100, midPoint is 50: offset 40
        // keeps target and offset 60 moves on to 100.
        if (anchorPos < offset) {
            if (velocity >= threshold) {
                return state.closestAnchorInDirection(offset, true)
            }
            val next = state.closestAnchorInDirection(offset, true)
            val nextPos = state.positionOf(next)
            val midPoint = anchorPos + Math.abs((dispatch.invoke(Math.abs(nextPos - anchorPos)) as Number).toFloat())
            if (offset < Math.abs(midPoint)) {
                return target
            }
            return next
        }

        // The offset is below target's position, so this is a backward move. With target 100,
        // previous anchor 0, and the function returning 50, midPoint is 50: offset 60 keeps 100
        // and offset 40 falls back to 0.
        if (velocity <= -threshold) {
            return state.closestAnchorInDirection(offset, false)
        }
        val prev = state.closestAnchorInDirection(offset, false)
        val prevPos = state.positionOf(prev)
        val midPoint = Math.abs(anchorPos - Math.abs((dispatch.invoke(Math.abs(anchorPos - prevPos)) as Number).toFloat()))
        // For a negative offset, the comparison uses its magnitude against midPoint.
        val lowest = if (offset < 0f) Math.abs(offset) < midPoint else offset > midPoint
        if (lowest) {
            return target
        }
        return prev
    }

    /**
     * Reads the anchors from stateHolder's value on each call, so a replaced anchor set takes
     * effect at once.
     */
    fun getState(): DraggableAnchors {
        val mutableState = stateHolder as Y_2
        return (mutableState as androidx.compose.runtime.L0_2).value as DraggableAnchors
    }

    /**
     * NaN means no offset has been set yet, as getOffsetOrThrow reports.
     */
    fun getOffset(): Float {
        val floatState = currentState as G0_2
        return floatState.floatValue
    }

    /**
     * Adds delta to the offset, starting from 0 when none is set. An offset of 90 with delta 20
     * gives 110, which goes to coerceFloat with the lowest anchor position and the largest anchor
     * value as bounds; with anchors 0 and 100, those bounds are 0 and 100.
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
     * For callers where an unset offset is an error; getOffset returns NaN instead.
     */
    fun getOffsetOrThrow(): Float {
        val current = getOffset()
        if (current.isNaN()) {
            throw IllegalStateException("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?")
        }
        return current
    }

    /**
     * Writes the target anchor into the state held by targetProvider.
     */
    fun setTarget(target: Any?) {
        val mutableState = targetProvider as Y_2
        (mutableState as androidx.compose.runtime.L0_2).value = target
    }

    /** Moves the offset to newOffset: the drag scope that DragState and SwipeGesture move it through. */
    fun dragTo(newOffset: Float) {
        (currentState as G0_2).floatValue = newOffset
    }

    /**
     * Stores the current value in offsetState's holder; animateTo resets it to null after every
     * animation.
     */
    fun setCurrent(value: Any?) {
        val mutableState = offsetState as Y_2
        (mutableState as androidx.compose.runtime.L0_2).value = value
    }

    /** Recursively applies configured specs to every child view in the tree. */
    fun applyToChildren(view: View, div: Div2View, displayContext: DisplayContext) {
        // A view that is not a ViewGroup has no children to visit.
        if (view !is ViewGroup) return
        for (i in 0 until view.childCount) {
            // A null child inside 0 until childCount is treated as an index error.
            val child = view.getChildAt(i) ?: throw IndexOutOfBoundsException()
            val spec = div.specFor(child)
            if (spec != null) {
                LayoutController.applySpec(offsetState as LayoutController, div, displayContext, null, spec)
            }
            // Descends into every child whether or not it had a spec, so the whole subtree is
            // visited depth first.
            applyToChildren(child, div, displayContext)
        }
    }
}
