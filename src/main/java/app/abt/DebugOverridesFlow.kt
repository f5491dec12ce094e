package app.abt

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The debug overrides as the flags screen lists them: for each snapshot of the debug store, its
 * flag names with their overriding values. [kind] 0 is the only form the repository builds.
 */
internal class DebugOverridesFlow(
    @Suppress("unused") private val kind: Int,
    private val upstream: Flow<Preferences>,
    @Suppress("unused") private val owner: FlagsRepository,
) : Flow<Map<String, Any>> {

    override suspend fun collect(collector: FlowCollector<Map<String, Any>>) =
        upstream.collect { preferences -> collector.emit(preferences.asMap().mapKeys { it.key.name }) }
}
