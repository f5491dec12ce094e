/*
 * A value key whose equality and hash cover id and name.
 */
package app.dictionary2

data class PackageKey(val id: Int, val name: String)
