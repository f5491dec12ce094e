package app.widget.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * TaggedFlow's collector: kind 0 hands each value on paired with its tag (the widget settings' flag
 * flows, so that the combined list says which widget each flag is for); kind 1 hands the value on
 * as it is (the tag only names the flag).
 */
class TaggedCollector(
    @JvmField val target: FlowCollector<Any?>,
    @JvmField val tag: String,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> target.emit(Pair(tag, value))
            else -> target.emit(value)
        }
    }
}
