package app.keyboard.startup

import kotlinx.coroutines.flow.Flow

/**
 * Keeps the last state that the service's state flow gave: fetchState collects [states] and stores
 * each value in [state] (as ServiceStateContinuation does; ServiceStateCall is its resume frame).
 */
class ElementConfig {
    @JvmField
    var state: Any? = null

    suspend fun fetchState(states: Flow<Any?>) {
        states.collect { state = it }
    }
}
