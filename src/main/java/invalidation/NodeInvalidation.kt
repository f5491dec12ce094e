package invalidation

/** The node invalidations under the second package name the code uses. */
typealias NodeInvalidation = node.NodeInvalidation

/** A deferred piece of node work, run by invoke. */
fun interface NodeTask {
    fun invoke(): Any?
}
