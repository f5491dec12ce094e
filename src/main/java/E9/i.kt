package E9

/** Kotlin's Pair under its shrunk name (`E9.i(first, second)`), as the Kotlin callers build it. */
typealias i<A, B> = Pair<A, B>
