package com.yandex.suggest.json

/**
 * Pieces of the word-suggest entries of the suggest reply.
 */
class SuggestJsonReaderWord {

    /** The span ("tpah": [start, _, end]) of the word being completed in a word suggest's text. */
    class JsonWordContainer {
        @JvmField
        var start: Int = 0

        @JvmField
        var end: Int = 0
    }
}
