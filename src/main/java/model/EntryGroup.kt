/*
 * Groups a list of search records under a code and a title.
 */
package model

data class EntryGroup(
    val code: String,
    val title: String,
    val entries: ArrayList<SearchRecord>
)
