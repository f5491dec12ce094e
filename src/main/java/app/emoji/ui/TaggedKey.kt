/*
 * Data class of label, count and visible flag, equal when all three match.
 */
package app.emoji.ui

data class TaggedKey(
    val label: String,
    val count: Int,
    val visible: Boolean,
) : KeyBase()
