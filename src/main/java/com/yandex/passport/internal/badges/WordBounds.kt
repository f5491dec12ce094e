package com.yandex.passport.internal.badges

import text.lang.PunctuationRules

/**
 * Where the words at a text's edges begin and end, by a language's word characters (letters,
 * digits, combining marks and the word connectors of [classifier]; emoji and CJK characters end a word).
 */
object WordBounds {
    /** The index where the word that ends the text starts (text.length when the text ends with a separator). */
    @JvmStatic
    fun lastWordStart(text: CharSequence, classifier: PunctuationRules): Int = PassportUtils.skipTrailingChars(text, classifier)

    /** The index where the word that starts the text ends (0 when the text starts with a separator). */
    @JvmStatic
    fun firstWordEnd(text: CharSequence, classifier: PunctuationRules): Int = PassportUtils.skipLeadingChars(text, classifier)
}
