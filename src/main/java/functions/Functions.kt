package functions

/** A no-argument callback: Kotlin's Function0 (what the settings content lambdas hold their clicks by). */
typealias NoArgFunction = () -> Any?

/** A one-argument callback: Kotlin's Function1. */
typealias OneArgFunction = (Any?) -> Any?

/** A two-argument function: Kotlin's Function2 (a composable's restart lambda: composer, changed flags). */
typealias TwoArgFunction = (Any?, Any?) -> Any?
