package g2

/** ViewModelProvider.Factory under its shrunk name, as the settings screens pass the view model factory. */
typealias d_2 = androidx.lifecycle.ViewModelProvider.Factory
