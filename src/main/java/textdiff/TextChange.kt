package textdiff

/**
 * The changed region between two strings (PassportUtils.diffStrings): it begins at [start], spans
 * [removed] characters of the later string and [added] characters of the earlier one.
 */
data class TextChange(val start: Int, val removed: Int, val added: Int)
