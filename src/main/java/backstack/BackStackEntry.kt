package backstack

/** The navigation library's back stack entry, under the name the destination lambdas use. */
typealias BackStackEntry = androidx.navigation.NavBackStackEntry
