package app.compose.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.jvm.internal.Ref

// The pieces that StoreActionCollector's branches hand values to (its kinds 0, 2 and 4).

/** "Nothing emitted yet", the first previous value of a distinct-until-changed flow (kind 2). */
@JvmField
val NULL: Any = Any()

/**
 * A flow that passes on a value only when it differs from the last one passed (by areEquivalent),
 * through a StoreActionCollector of kind 2.
 */
class DistinctFlowImpl<T>(
    private val upstream: Flow<T>,
    @JvmField val areEquivalent: (Any?, Any?) -> Boolean,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val previous = Ref.ObjectRef<Any?>()
        previous.element = NULL
        @Suppress("UNCHECKED_CAST")
        upstream.collect(StoreActionCollector(this, previous, collector, 2) as FlowCollector<T>)
    }
}

/** The read-only view of a state flow (kind 4 hands it to the waiting deferred). */
fun <T> ReadonlyStateFlow(state: MutableStateFlow<T>): StateFlow<T> = state.asStateFlow()

/**
 * The elevation of a component that follows its interactions (kind 0): the default elevation, or
 * the pressed / hovered / focused one while such an interaction lasts.
 */
class ElevationAnimatable(
    private val defaultElevation: Float,
    private val pressedElevation: Float,
    private val hoveredElevation: Float,
    private val focusedElevation: Float,
) {
    @JvmField
    val animatable: Animatable<Float, AnimationVector1D> = Animatable(defaultElevation)

    /** Animates to the elevation of the interaction (null: none in progress). */
    suspend fun animateTo(interaction: Interaction?) {
        val target = when (interaction) {
            is PressInteraction.Press -> pressedElevation
            is HoverInteraction.Enter -> hoveredElevation
            is FocusInteraction.Focus -> focusedElevation
            else -> defaultElevation
        }
        animatable.animateTo(target, tween(durationMillis = 150))
    }
}

/** The job that kind 0 launches: animate the elevation to the last interaction still in progress. */
@Suppress("UNUSED_PARAMETER")
fun AnimateElevationJob(animatable: ElevationAnimatable, interaction: Interaction?, unused: Any?): suspend CoroutineScope.() -> Unit =
    { animatable.animateTo(interaction) }
