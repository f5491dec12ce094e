@file:JvmName("NavControllerAlias")

package m2

/** The navigation controller (NavController) under its shrunk name. */
typealias K_2 = androidx.navigation.NavController
