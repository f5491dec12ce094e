package wire

/** Gives a dependency on each call (DependencyHolder's provider-based form asks it lazily). */
fun interface Provider {
    fun get(): Any?
}
