package app.widget.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * TaggedFlow's collector: kind 0 hands each value (a widget's flag) on as the widget list's filter for its tag
 * (StringMatchFunction: the widget named [tag] stays while its flag is on, any other widget is left to the other
 * filters; the widget settings join them in merge.CombinedFlow); kind 1 hands the value on as it is (the tag only
 * names the flag).
 */
class TaggedCollector(
    @JvmField val target: FlowCollector<Any?>,
    @JvmField val tag: String,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> target.emit(StringMatchFunction(tag, value as Boolean))
            else -> target.emit(value)
        }
    }
}
