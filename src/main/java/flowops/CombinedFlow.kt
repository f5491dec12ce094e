package flowops

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The latest values of two flows joined by transform (a suspend (first, second) block, as the
 * panels' combiners such as BooleanPairCombiner are): kotlinx.coroutines' combine as one type.
 */
class CombinedFlow(first: Flow<*>, second: Flow<*>, transform: Function3<*, *, *, *>) : Flow<Any?> by combine(
    first, second,
    @Suppress("UNCHECKED_CAST") (transform as suspend (Any?, Any?) -> Any?)
)
