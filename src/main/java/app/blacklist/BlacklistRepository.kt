package app.blacklist

/**
 * The words that the user has put on the blacklist (they are never suggested). The blacklist screen
 * deletes a word and, when the user cancels the delete, puts it back with restore (TaskDispatcher kind 10).
 */
class BlacklistRepository {
    private val words = LinkedHashSet<String>()

    /** Puts word back on the blacklist. */
    fun restore(word: String) {
        synchronized(words) { words.add(word) }
    }

    /** The blacklisted words, in the order they were added. */
    fun words(): List<String> = synchronized(words) { words.toList() }
}
