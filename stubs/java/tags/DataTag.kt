// Stand-in: the layout library's tag of the layout data shown (not on the class path).
package tags

/**
 * Stand-in for the layout library's tag of the layout data shown (that library of the app's maker is
 * not on the class path): its id, used as a key by the layout's counters and error reports.
 */
data class DataTag(@JvmField val id: String) {
    companion object {
        @JvmField val INVALID = DataTag("")
    }
}
