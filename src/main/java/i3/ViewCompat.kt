package i3

/** AndroidX's view helpers, under the name the keyboard's views use. */
typealias ViewCompat = androidx.core.view.ViewCompat
