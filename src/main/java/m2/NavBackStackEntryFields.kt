package m2

/** The entry's destination, under the shrunk field name. */
val androidx.navigation.NavBackStackEntry.b: androidx.navigation.NavDestination get() = destination

/** The entry's saved state handle, as the compiled code reads it (`k.value`). */
val androidx.navigation.NavBackStackEntry.k: Lazy<androidx.lifecycle.SavedStateHandle> get() = lazyOf(savedStateHandle)
