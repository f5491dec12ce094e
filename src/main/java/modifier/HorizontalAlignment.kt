package modifier

/** Compose's horizontal alignment, under the name the alignment lambdas use. */
typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal
