package merge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The latest values of all the given flows (kotlinx.coroutines' combine), each a filter of the widget list (the
 * widget settings' tagged flag flows give one StringMatchFunction each), joined into one filter: a widget stays when
 * every filter keeps it (MultiStepTask kind 5 filters the host's widget list with it). kind is the caller's variant
 * number (1 for the widget list) and does not change the result.
 */
class CombinedFlow(flows: Array<Flow<*>>, @JvmField val kind: Int) : Flow<(Any?) -> Boolean> by combineAll(flows)

@Suppress("UNCHECKED_CAST")
private fun combineAll(flows: Array<Flow<*>>): Flow<(Any?) -> Boolean> =
    combine(flows.toList() as List<Flow<Any?>>) { values ->
        val filters = values.toList() as List<(Any?) -> Any?>
        ({ widget: Any? -> filters.all { it(widget) == true } })
    }
