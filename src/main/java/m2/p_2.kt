package m2

/** NavController.navigate(route, builder)'s default-argument form under the shrunk name the callers use (`m2.p_2.i`). */
object p_2 {
    @JvmStatic
    fun i(controller: androidx.navigation.NavController, route: String, builder: androidx.navigation.NavOptionsBuilder.() -> Unit, mask: Int) {
        controller.navigate(route, builder)
    }
}
