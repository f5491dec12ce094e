package M7

/** The view an attach scope is bound to, under its shrunk name (`M7.u_2`). */
typealias u_2 = android.view.View
