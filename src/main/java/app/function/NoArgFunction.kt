package app.function

/** A function of no argument, under the name the merged lambda classes implement. */
typealias NoArgFunction = () -> Any?
