package ja

/** kotlinx's channel flow (flow.ChannelFlow: block, context, capacity, flags) under its shrunk name. */
typealias d_2 = flow.ChannelFlow
