package app.formatting

import app.entries.EntryState

/** The texts of a grouped settings list's entries. */
object EntryFormatter {
    /** The line under the entry's name: its status (null: no line). */
    @JvmStatic
    fun summary(state: EntryState): String? = state.status
}
