/*
 * Holds a name, type, primary flag and version; equality compares all four.
 */
package app.keys

data class LookupKey(
    val name: String,
    val type: String,
    val isPrimary: Boolean,
    val version: Int
)
