package transition

/** Compose's enter/exit animation state, under the name the transition lambdas use. */
typealias EnterExitState = androidx.compose.animation.EnterExitState
