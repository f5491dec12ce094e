package selection

/** A layout-and-draw node with a pending value (see layoutnodes.DeferredNode). */
typealias SelectionNode = layoutnodes.DeferredNode
