package app.blacklist

import keyboard.suggest.SuggestionCallback

/**
 * The words that the user has put on the blacklist (they are never suggested). The blacklist screen
 * (its view model's word source, a SuggestionCallback) lists them (getSuggestions), deletes a word
 * (removeWord) and, when the user cancels the delete, puts it back with restore (TaskDispatcher kind 10);
 * commitText puts a word on the list.
 */
class BlacklistRepository : SuggestionCallback {
    private val words = LinkedHashSet<String>()

    /** Puts word back on the blacklist. */
    fun restore(word: String) {
        synchronized(words) { words.add(word) }
    }

    /** The blacklisted words, in the order they were added. */
    fun words(): List<String> = synchronized(words) { words.toList() }

    override fun commitText(word: String) = restore(word)

    override fun getSuggestions(): List<String> = words()

    override fun removeWord(word: String) {
        synchronized(words) { words.remove(word) }
    }
}
