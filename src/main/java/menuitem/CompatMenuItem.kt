package menuitem

/** The support library's menu item. */
typealias CompatMenuItem = androidx.core.internal.view.SupportMenuItem
