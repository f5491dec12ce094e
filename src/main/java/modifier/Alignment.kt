package modifier

/** Compose's Alignment, under the name the alignment lambdas use. */
typealias Alignment = androidx.compose.ui.Alignment
