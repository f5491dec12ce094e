package app.entries

/** What a grouped settings list's entry is: its [name]. */
data class EntryInfo(@JvmField val name: String)

/**
 * One entry of a grouped settings list as its state flow holds it (app.fenladex.ItemComposable kind 1): what the
 * entry is ([info]) and its status line (null: none).
 */
data class EntryState(@JvmField val entry: EntryInfo, @JvmField val status: String?) {
    fun info(): EntryInfo = entry
}
