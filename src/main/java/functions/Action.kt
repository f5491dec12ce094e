package functions

/** A no-argument function: Kotlin's Function0 (a callback, or a value factory). */
typealias Action = () -> Any?
