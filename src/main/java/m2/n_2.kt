package m2

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/** The step of the walk to a graph's innermost start destination: a graph gives its start destination, any other destination ends the walk. */
object n_2 {
    @JvmField
    val l: (NavDestination) -> NavDestination? = { node -> if (node is NavGraph) node.findNode(node.startDestinationId) else null }
}
