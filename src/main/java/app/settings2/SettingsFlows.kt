package app.settings2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Combining settings flows for Java callers (kotlinx's array combine is inline): the settings view
 * models use it as the trigger that refreshes them whenever one of their settings changes.
 */
object SettingsFlows {

    /** The latest value of every flow, in order, each time one of them emits (once all have one). */
    @JvmStatic
    fun combineLatest(vararg flows: Flow<*>): Flow<List<Any?>> {
        @Suppress("UNCHECKED_CAST")
        val sources = flows.toList() as List<Flow<Any?>>
        return combine(sources) { values -> values.toList() }
    }
}
