package functions

/** A one-argument function: Kotlin's Function1. */
typealias Mapper = (Any?) -> Any?
