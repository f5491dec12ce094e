package functions

/** A no-argument operation: Kotlin's Function0. */
typealias Operation = () -> Any?
