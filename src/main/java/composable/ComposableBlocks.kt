package composable

/** Compose's remembered composable lambdas (composables.ComposableLambdas), under the name the screen lambdas use. */
typealias ComposableBlocks = composables.ComposableLambdas
