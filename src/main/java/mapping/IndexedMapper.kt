package mapping

import app.settings2.IndexedFlow
import kotlinx.coroutines.flow.Flow

/**
 * A string flag's flow mapped to the flag's value, as the suggestions settings read their package whitelists
 * (SuggestionsSettingsViewModel: kind 2 the Alice banner's, kind 3 the AI button's; both the string value, through
 * IndexedFlow's string-setting step).
 */
@Suppress("UNCHECKED_CAST")
class IndexedMapper(upstream: Flow<*>, @JvmField val kind: Int) : Flow<Any?> by (IndexedFlow(upstream, 4) as Flow<Any?>)
