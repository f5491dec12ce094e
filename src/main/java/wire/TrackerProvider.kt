package wire

/** Gives the screen's time-to-interactive tracker on each call (DependencyHolder's provider-based form asks it lazily). */
fun interface TrackerProvider {
    fun get(): Any?
}
