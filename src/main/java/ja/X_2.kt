package ja

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * The coroutines library's read-only view of a shared flow (what asSharedFlow() gives) under its
 * shrunk name: [events] (a MutableSharedFlow held as the collector the model emits into) seen as a
 * SharedFlow that its readers can only collect.
 */
@Suppress("UNCHECKED_CAST")
class X_2(events: FlowCollector<*>) : SharedFlow<Any?> by (events as SharedFlow<Any?>)
