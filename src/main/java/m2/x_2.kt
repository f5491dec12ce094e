package m2

/** A navigation destination (NavDestination) under its shrunk name. */
typealias x_2 = androidx.navigation.NavDestination

/** The destination's id, under the shrunk field name. */
val androidx.navigation.NavDestination.f: Int get() = id
