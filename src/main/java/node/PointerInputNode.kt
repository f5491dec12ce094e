package node

/** A modifier node that reads composition locals (compose-ui's CompositionLocalConsumerModifierNode). */
interface PointerInputNode : androidx.compose.ui.node.CompositionLocalConsumerModifierNode
