package app.ai.picker

/**
 * The AI assistant's tabs: each feature the panel offers is one object.
 */
sealed class AiTab : PickerBaseItem()

/** Fixing mistakes in the typed text. */
object SuggestContentType : AiTab() {
    override fun toString(): String = "Suggest"
}

/** Writing a text from a request. */
object WriteContentType : AiTab() {
    override fun toString(): String = "Write"
}

/** Rewriting the typed text. */
object RewriteContentType : AiTab() {
    override fun toString(): String = "Rewrite"
}

/** Adding emoji to the typed text. */
object EmojiContentType : AiTab() {
    /** The object itself, under the name the Java callers read it by. */
    @JvmField val EMOJI: EmojiContentType = this

    override fun toString(): String = "Emoji"
}

/** Translating the typed text. */
object TranslateContentType : AiTab() {
    override fun toString(): String = "Translate"
}

/** Extending the typed text. */
object ExtendContentType : AiTab() {
    override fun toString(): String = "Extend"
}

/** Writing a congratulation. */
object CongratulateContentType : AiTab() {
    override fun toString(): String = "Congratulate"
}

/** Drawing pictures. */
object DrawContentType : AiTab() {
    override fun toString(): String = "Draw"
}
