package core

/** A subscription that a resolver hands back: closing it stops the updates. */
fun interface ResolveResult : AutoCloseable {
    override fun close()

    companion object {
        /** Nothing to stop. */
        @JvmField
        val EMPTY: ResolveResult = ResolveResult { }
    }
}
