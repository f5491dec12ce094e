package flow

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

/**
 * A flow whose values [block] sends from its producer scope (kotlinx's channel flow builder, as
 * callbackFlow makes it): run in [context], buffered with [capacity] (-2: the default buffer).
 * [flags] is the builder's default-arguments mask.
 */
class ChannelFlow(
    private val block: suspend (ProducerScope<Any?>) -> Unit,
    private val context: CoroutineContext,
    private val capacity: Int,
    @Suppress("UNUSED_PARAMETER") flags: Int,
) : Flow<Any?> {
    private val flow: Flow<Any?> = channelFlow<Any?> { block(this) }.buffer(capacity).flowOn(context)

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
