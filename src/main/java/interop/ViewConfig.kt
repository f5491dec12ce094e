package interop

/** The update block of an Android view hosted in a composition (AndroidView's update): run with the view on each recomposition. */
typealias ViewConfig = (Any?) -> Unit
