package m2

/** A navigation destination (NavDestination) under its shrunk name. */
typealias x_2 = androidx.navigation.NavDestination
