package animation

/** An animated value, read by getValue. */
fun interface AnimatedState {
    fun getValue(): Any?
}
