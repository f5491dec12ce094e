package l1

/** The view whose resources give a node's resource name (Compose's host view), under its shrunk name. */
typealias A_2 = android.view.View
