package modifier

/** Compose's vertical alignment, under the name the alignment lambdas use. */
typealias VerticalAlignment = androidx.compose.ui.Alignment.Vertical
