package suggestions

/** The typing session's suggestion list under the name the strip's span builder imports (com.bumptech.glide.c_2.K). */
typealias SuggestionsResult = keyboard.suggest.SuggestedWords
