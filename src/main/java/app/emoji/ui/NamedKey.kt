/*
 * Data class of a label and count, compared by value, extending KeyBase.
 */
package app.emoji.ui

data class NamedKey(
    val label: String,
    val count: Int,
) : KeyBase()
