package menuwrap

/** A support menu shown as a framework Menu. */
typealias MenuWrapper = androidx.appcompat.view.menu.MenuWrapperICS
