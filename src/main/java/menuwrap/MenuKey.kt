package menuwrap

/** The support library's menu. */
typealias MenuKey = androidx.core.internal.view.SupportMenu
