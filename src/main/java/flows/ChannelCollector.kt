@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package flows

/** The collector that sends each value into a channel (kotlinx's SendingCollector): already context-safe. */
typealias ChannelCollector = kotlinx.coroutines.flow.internal.SendingCollector<*>
