package wire

/** Gives the screen's controller on each call (DependencyHolder's provider-based form asks it lazily). */
fun interface ControllerProvider {
    fun get(): Any?
}
