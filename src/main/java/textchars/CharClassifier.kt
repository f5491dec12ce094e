package textchars

/** The classifier of a language's word characters: its punctuation rules, as the suggestion-range code names it. */
typealias CharClassifier = text.lang.PunctuationRules
