package m2

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/** The navigation graph (NavGraph) under its shrunk name. */
typealias z_2 = NavGraph

/** Its start destination's id (startDestinationId), under the shrunk field name. */
val NavGraph.j: Int get() = startDestinationId

/** The destination of [id] in this graph (findNode); [searchParents] is the compiled form's flag, the graph's own nodes are searched. */
fun NavGraph.o(id: Int, @Suppress("UNUSED_PARAMETER") searchParents: Boolean): NavDestination? = findNode(id)
