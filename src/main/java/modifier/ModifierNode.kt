package modifier

/** Compose's modifier node. */
typealias ModifierNode = androidx.compose.ui.Modifier.Node
