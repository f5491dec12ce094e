package app.ai2

import channels.CombineTransform
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transform block for combined flows.
 *
 * Handles two modes:
 * - Mode 0: emits whether all boolean values are true (logical AND)
 * - Any other mode: emits a [CombineTransform] built from the values
 */
internal class BooleanArraySuspendLambda(
    private val mode: Int,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        val combinedValue: Any? = when (mode) {
            // all on an empty array is true, so mode 0 emits true when there are no values.
            0 -> {
                // Check if all boolean values are true (AND operation)
                (values as Array<Boolean>).all { it }
            }
            else -> {
                CombineTransform(1, values as Array<Function1<*, *>>)
            }
        }

        // Each combined array produces exactly one emission, whichever mode is set.
        collector.emit(combinedValue)
    }
}
