package sequence

import app.settings2.BaseSetting
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream item according to [kind] and emits the result to [downstream] (IndexedFlow's
 * index 18 uses kind 3: a resolved setting, such as the Alice banner's input debounce, is passed on
 * as its plain value). Only IndexedFlow uses it; no other kind has a caller.
 */
class CollectorAdapter<R>(
    private val downstream: FlowCollector<R>,
    private val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> downstream.emit((value as BaseSetting).value as R)
            else -> throw IllegalArgumentException("no collector of kind $kind")
        }
    }
}
