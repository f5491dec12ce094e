package internals

/** A composable content lambda: its composer and changed flags (Kotlin's Function2). */
typealias ComposableContent = (Any?, Any?) -> Any?
