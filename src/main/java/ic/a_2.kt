package ic

/** The text diff's edit (type, new range, old range) under the shrunk name the diff and highlight helpers use. */
typealias a_2 = diff.DiffEdit
