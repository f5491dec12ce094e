package ze

/** The language's punctuation rules under their shrunk name (word scanning asks b: apostrophes and hyphens join a word). */
typealias c_2 = text.lang.PunctuationRules

/** b: whether the code point joins the letters around it into one word. */
fun c_2.b(codePoint: Int): Boolean = isWordConnector(codePoint)
