package flow

import kotlinx.coroutines.flow.Flow

/**
 * A model's stream of actions and events as its screens read it (read only: a screen collects it
 * and reacts, it posts its own wishes elsewhere).
 */
class EventFlow(source: Flow<*>) : Flow<Any?> by @Suppress("UNCHECKED_CAST") (source as Flow<Any?>)
