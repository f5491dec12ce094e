/*
 * One search record: text, kind, start and end times, tags, label, priority and flags.
 */
package model

data class SearchRecord(
    val text: String,
    val kind: Int,
    val startTime: Long,
    val endTime: Long,
    val tags: ArrayList<String>,
    val label: String,
    val priority: Int,
    val flags: Int
)
