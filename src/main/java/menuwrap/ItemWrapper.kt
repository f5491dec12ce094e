package menuwrap

/** A support menu item shown as a framework MenuItem. */
typealias ItemWrapper = androidx.appcompat.view.menu.MenuItemWrapperICS
