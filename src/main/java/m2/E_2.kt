package m2

/** The navigation options (single top, restore state, pop-up-to) under their shrunk name. */
typealias E_2 = androidx.navigation.NavOptions
