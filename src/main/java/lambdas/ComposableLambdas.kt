package lambdas

/** ComposableBlocks under the name the account hubs call it by (`ComposableLambdas.remember(key, block, composer)`). */
typealias ComposableLambdas = ComposableBlocks
