// Stand-in: the layout library's pre-creation model (not on the class path).
package counters

/**
 * Stand-in for the layout library's pre-creation model (that library of the app's maker is not on
 * the class path): how many views of one kind the view pool creates ahead of use ([capacity]),
 * within [min]..[max].
 */
data class Counter @JvmOverloads constructor(
    @JvmField val capacity: Int,
    @JvmField val min: Int = 0,
    @JvmField val max: Int = Int.MAX_VALUE,
)
