package modifier

/** Compose's modifier node, under the name the text input session code uses. */
typealias ModifierNode = androidx.compose.ui.Modifier.Node
