/*
 * Implements several small flow collectors in one class whose type picks the emit behaviour,
 * reusing the three captured values as state holders, downstream collectors or callbacks. The
 * behaviours track active interactions for elevation, emit a large-screen check, suppress repeated
 * values, drop a leading run, publish the first value as a state flow, compute a transition check
 * and map preferences to PreferenceEntry. State persists across emit calls only through the
 * captured refs and lists.
 */
package app.compose.screens

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.Preferences
import app.animation.StateTransition
import app.orientation.OrientationHelper as ApplicationCheck
import app.preferences.PreferenceEntry
import accounts.sync.AccountSyncManager as AppContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

// Shared flow collector; [type] selects which collecting behaviour is used.
class StoreActionCollector(
    @JvmField val target: Any?,
    @JvmField val collector: Any?,
    @JvmField val action: Any?,
    @JvmField val type: Int,
) : FlowCollector<Any?> {

    /**
     * Fixes type 3; target is the flag that turns true on the first value the predicate rejects.
     */
    constructor(
        target: Ref.BooleanRef,
        collector: FlowCollector<Any?>,
        action: suspend (Any?) -> Boolean,
    ) : this(target, collector, action, 3)

    /** [emit] under the name its saved-state continuations (StateContinuation, StateContinuationB) resume. */
    suspend fun collect(value: Any?) = emit(value)

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val interaction = value as Interaction
                val interactions = target as ArrayList<Interaction>
                // Each end event removes the start event it references, so the list holds the
                // starts still in effect; other interaction kinds leave it unchanged but still
                // trigger an animation.
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
                // The newest still-active interaction, or null when none remain, is the elevation
                // target; every emitted value launches a new AnimateElevationJob.
                val last = interactions.lastOrNull()
                val animatable = action as ElevationAnimatable
                (collector as CoroutineScope).launch(block = AnimateElevationJob(animatable, last, null))
            }
            1 -> {
                // One isLargeScreen result for the captured application is emitted downstream per
                // upstream value.
                val application = (action as AppContext).application
                val result = (collector as ApplicationCheck).isLargeScreen(application)
                (target as FlowCollector<Any?>).emit(result)
            }
            2 -> {
                val distinct = target as DistinctFlowImpl<Any?>
                val previous = collector as Ref.ObjectRef<Any?>
                val old = previous.element
                // Only forward values that differ from the last one emitted
                if (old === NULL || !distinct.areEquivalent(old, value)) {
                    previous.element = value
                    (action as FlowCollector<Any?>).emit(value)
                }
            }
            3 -> {
                if ((target as Ref.BooleanRef).element) {
                    (collector as FlowCollector<Any?>).emit(value)
                    return
                }
                // Drop values while the predicate holds, then pass everything through
                if (!(action as suspend (Any?) -> Boolean)(value)) {
                    (target as Ref.BooleanRef).element = true
                    (collector as FlowCollector<Any?>).emit(value)
                }
            }
            4 -> {
                val stateRef = target as Ref.ObjectRef<MutableStateFlow<Any?>?>
                // The first value creates the MutableStateFlow and completes the deferred with a
                // read-only wrapper, so awaiting callers get that flow; later values only
                // overwrite its value.
                val state = stateRef.element
                if (state != null) {
                    state.value = value
                } else {
                    val newState = MutableStateFlow(value)
                    (collector as CoroutineScope).coroutineContext.job
                    val readonly = ReadonlyStateFlow(newState)
                    (action as CompletableDeferred<Any?>).complete(readonly)
                    stateRef.element = newState
                }
            }
            5 -> {
                // A false value yields false without reading the predicate; true applies the
                // predicate held in action to the transition's current and target states.
                val checked = if (value as Boolean) {
                    val predicate = (action as MutableState<(Any?, Any?) -> Boolean>).value
                    val transition = collector as StateTransition
                    predicate(transition.currentState(), transition.targetState.value)
                } else {
                    false
                }
                (target as androidx.compose.runtime.i0_2).value = checked
            }
            6 -> {
                // The lookup gives null for an absent key, so PreferenceEntry gets the stored
                // value or null, paired with action uncast.
                val stored = (value as Preferences)[collector as Preferences.Key<Any>]
                (target as FlowCollector<Any?>).emit(PreferenceEntry(stored, action))
            }
            else -> {
                val stored = (value as Preferences)[collector as Preferences.Key<Any>]
                // Same lookup as type 6, but action is cast to a no-argument function first, so a
                // non-function action throws ClassCastException here.
                val fallback = action as () -> Any?
                (target as FlowCollector<Any?>).emit(PreferenceEntry(stored, fallback))
            }
        }
    }

    /** The frames' (accounts.sync.PFlowContinuation) re-entry name for [emit]. */
    suspend fun a(value: Any?) = emit(value)
}
