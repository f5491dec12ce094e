package Rd

/** Emoji test under its shrunk name: a: whether the code point is an emoji (which never belongs to a word). */
object b_2 {
    @JvmStatic
    fun a(codePoint: Int): Boolean = emoji.EmojiUtils.isEmoji(codePoint)
}
