package combine

import kotlinx.coroutines.flow.Flow

/**
 * The third source of a bouncer model's actions: what its browser result handler receives
 * ([results], the handler's own stream, which the model keeps as its scope), passed on as actions
 * as it comes. [kind] is the caller's variant number (5 for the bouncer) and does not change the result.
 */
@Suppress("UNCHECKED_CAST")
class CombinedFlow(@JvmField val kind: Int, results: Flow<*>, @JvmField val handler: Any?) : Flow<Any?> by (results as Flow<Any?>)
