package m2

/**
 * The navigation options builder of the navOptions { } block under its shrunk name: launchSingleTop (b),
 * restoreState (c), pop-up-to destination id (d) or route (e), inclusive (f), saveState (g); a collects them.
 */
class F_2 {
    @JvmField val a = Options()
    @JvmField var b = false
    @JvmField var c = false
    @JvmField var d = -1
    @JvmField var e: String? = null
    @JvmField var f = false
    @JvmField var g = false

    /**
     * NavOptions.Builder's values: single top (a), restore state (b), pop-up-to id (c) or route (d),
     * inclusive (e), save state (f), and the enter (g), exit (h), pop-enter (i) and pop-exit (j) animations (-1: none).
     */
    class Options {
        @JvmField var a = false
        @JvmField var b = false
        @JvmField var c = -1
        @JvmField var d: String? = null
        @JvmField var e = false
        @JvmField var f = false
        @JvmField var g = -1
        @JvmField var h = -1
        @JvmField var i = -1
        @JvmField var j = -1

        /** Builds the NavOptions: the route wins over the id when both are set. */
        fun a(): androidx.navigation.NavOptions {
            val builder = androidx.navigation.NavOptions.Builder().setLaunchSingleTop(a).setRestoreState(b)
                .setEnterAnim(g).setExitAnim(h).setPopEnterAnim(i).setPopExitAnim(j)
            val route = d
            if (route != null) builder.setPopUpTo(route, e, f) else builder.setPopUpTo(c, e, f)
            return builder.build()
        }
    }
}
