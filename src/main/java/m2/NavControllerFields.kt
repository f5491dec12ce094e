package m2

/** The graph set on the controller (null before setGraph), under the shrunk field name. */
val androidx.navigation.NavController.c: androidx.navigation.NavGraph?
    get() = try { graph } catch (e: IllegalStateException) { null }

/** The controller's back stack under the shrunk field name: p() is its top entry (null when empty). */
val androidx.navigation.NavController.g: BackStackTop get() = BackStackTop(this)

/** The top of a controller's back stack, as the compiled code reads it (`g.p()`). */
class BackStackTop(private val controller: androidx.navigation.NavController) {
    fun p(): androidx.navigation.NavBackStackEntry? = controller.currentBackStackEntry

    /** The whole back stack from its top entry down (the controller's current back stack, reversed). */
    fun reversed(): List<androidx.navigation.NavBackStackEntry> = controller.currentBackStack.value.reversed()
}

/** popBackStack(route, inclusive, saveState) under the shrunk name: whether an entry was popped. */
fun androidx.navigation.NavController.l(route: String, inclusive: Boolean, saveState: Boolean): Boolean =
    popBackStack(route, inclusive, saveState)

/** navigateUp() under the shrunk name. */
fun androidx.navigation.NavController.b(): Boolean = navigateUp()

/** popBackStack() under the shrunk name: pops the top entry. */
fun androidx.navigation.NavController.j(): Boolean = popBackStack()
