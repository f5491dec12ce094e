package app.features

/** Script checks of the native engine's suggestions. */
object LocaleFilters {
    /**
     * True when text holds a Chinese, Japanese or Korean character (Han ideographs, kana, hangul,
     * their compatibility and halfwidth forms): the engine's CJK-only suggestions are kept for such
     * text alone.
     */
    @JvmStatic
    fun isCjkLocale(text: String?): Boolean {
        if (text == null) return false
        var i = 0
        while (i < text.length) {
            val cp = text.codePointAt(i)
            val script = Character.UnicodeScript.of(cp)
            if (script == Character.UnicodeScript.HAN || script == Character.UnicodeScript.HIRAGANA ||
                script == Character.UnicodeScript.KATAKANA || script == Character.UnicodeScript.HANGUL ||
                script == Character.UnicodeScript.BOPOMOFO
            ) {
                return true
            }
            i += Character.charCount(cp)
        }
        return false
    }
}
