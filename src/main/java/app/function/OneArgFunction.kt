package app.function

/** A function of one argument, under the name the merged lambda classes cast to. */
typealias OneArgFunction<P, R> = (P) -> R
