package app.words

/** A word of a settings word list (the list screen's rows, the word dialog's title): its [text]. */
data class WordItem(@JvmField val text: String)
