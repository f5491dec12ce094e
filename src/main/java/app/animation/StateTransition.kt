package app.animation

import androidx.compose.runtime.State

/** A transition between two states, as StoreActionCollector's kind 5 asks it: where it is, where it goes. */
interface StateTransition {
    fun currentState(): Any?

    val targetState: State<Any?>
}
