// Stand-in: the layout library's state path (not on the class path).
package statepath

/**
 * Stand-in for the layout library's state path (that library of the app's maker is not on the class
 * path): the root state's id and, below it, the pairs of state id and chosen state.
 */
data class StatePath(@JvmField val rootId: Long, @JvmField val states: List<Pair<String, String>>)
