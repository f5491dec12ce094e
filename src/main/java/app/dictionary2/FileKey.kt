/*
 * A value key whose equality and hash cover id, name and isArchive.
 */
package app.dictionary2

data class FileKey(val id: Int, val name: String, val isArchive: Boolean)
