package composable

/** Compose's composable lambda, under the name the screen content lambdas use. */
typealias ComposableBlock = androidx.compose.runtime.internal.ComposableLambda
