package modifier

/** Compose's Modifier, under the name the composition lambdas use. */
typealias UiModifier = androidx.compose.ui.Modifier
