package functions

/** A no-argument callback whose result nobody reads: Kotlin's Function0. */
typealias Procedure = () -> Any?
