package m

/** appcompat's MenuItemImpl under its shrunk name. */
typealias m_2 = androidx.appcompat.view.menu.MenuItemImpl
