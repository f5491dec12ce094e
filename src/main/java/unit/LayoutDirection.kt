package unit

/** Compose's layout direction, under the name the alignment lambdas use. */
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
