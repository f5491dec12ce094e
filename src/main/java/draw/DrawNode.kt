package draw

/** A modifier node whose measurement can be invalidated. */
typealias DrawNode = androidx.compose.ui.node.LayoutModifierNode
