package semantics

/** Compose's semantics receiver, under the name the semantics lambdas use. */
typealias SemanticsScope = androidx.compose.ui.semantics.SemanticsPropertyReceiver
