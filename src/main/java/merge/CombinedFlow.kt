package merge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The latest values of all the given flows as one list, in the flows' order (kotlinx.coroutines'
 * combine): the widget settings' tagged flag flows become the list of (widget, enabled) pairs.
 * kind is the caller's variant number (1 for the widget list) and does not change the result.
 */
class CombinedFlow(flows: Array<Flow<*>>, @JvmField val kind: Int) : Flow<List<Any?>> by combineAll(flows)

@Suppress("UNCHECKED_CAST")
private fun combineAll(flows: Array<Flow<*>>): Flow<List<Any?>> =
    combine(flows.toList() as List<Flow<Any?>>) { values -> values.toList() }
