package j

/** AppCompat's themed context, under the name the permission view uses. */
typealias ContextThemeWrapper = androidx.appcompat.view.ContextThemeWrapper
