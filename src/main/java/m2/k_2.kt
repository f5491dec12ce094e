package m2

/** androidx.navigation's NavBackStackEntry under the shrunk name the code casts to (`m2.k_2`). */
typealias k_2 = androidx.navigation.NavBackStackEntry

/** The entry's destination, under the shrunk field name. */
val androidx.navigation.NavBackStackEntry.b: androidx.navigation.NavDestination get() = destination

/** The entry's saved state handle, as the compiled code reads it (`k.value`). */
val androidx.navigation.NavBackStackEntry.k: Lazy<androidx.lifecycle.SavedStateHandle> get() = lazyOf(savedStateHandle)
