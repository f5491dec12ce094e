package navigation

/** The navigation library's controller of a composed navigation host, under the name its screens use. */
typealias NavigatorState = androidx.navigation.NavHostController
