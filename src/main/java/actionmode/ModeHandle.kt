package actionmode

/** The support library's action mode. */
typealias ModeHandle = androidx.appcompat.view.ActionMode
