package m2

/** The navigation controller under its shrunk name (the settings graph's NavHostController; getGraph, setGraph, navigate). */
typealias C_2 = androidx.navigation.NavHostController
