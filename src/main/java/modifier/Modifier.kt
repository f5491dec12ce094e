package modifier

/** Compose's Modifier, under the name the modifier lambdas use. */
typealias Modifier = androidx.compose.ui.Modifier
