package ui.menu

/**
 * Payload sent when the menu's list was filtered: each row is rebuilt only if its item changed.
 */
object SelectionNoChange : ListEvent
