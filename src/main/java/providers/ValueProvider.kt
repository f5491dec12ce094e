package providers

/** Gives its current value. */
fun interface ValueProvider {
    fun current(): Any?
}
