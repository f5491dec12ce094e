package model

/** Compose's Modifier, under the name the screen content lambdas use. */
typealias UiModifier = androidx.compose.ui.Modifier
