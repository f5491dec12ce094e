package unit

/** Compose's packed int size, under the name the alignment lambdas use. */
typealias IntSize = androidx.compose.ui.unit.IntSize
