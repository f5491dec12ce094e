package m2

import androidx.navigation.NavDestination

/** The step of the walk up a destination's hierarchy: its parent graph (null at the root). */
object b_2 {
    @JvmField
    val k: (NavDestination) -> NavDestination? = { node -> node.parent }
}
