package app.resolve

import core.ResolveResult

/** A list of values that may depend on expressions, read against a context. */
interface Resolver {
    /** Emits the list when it changes; closing the result stops that. */
    fun resolve(context: ConfigHolder, emit: (Any?) -> Unit): ResolveResult

    fun getItems(context: ConfigHolder): List<Any?>
}
