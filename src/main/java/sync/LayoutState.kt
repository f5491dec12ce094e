package sync

/**
 * The keyboard's layout state as the subtype migrations rebuild it (FormSession.applyStoredLayouts): the subtype
 * manager, with its current and enabled subtypes (accounts.sync.SubtypeManager).
 */
typealias LayoutState = accounts.sync.SubtypeManager
