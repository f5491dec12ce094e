/*
 * Parses a keyboard layout description one line per call and fills a KeyTable with KeyLabels keyed
 * by key code. Each call splits the line into tokens and applies them to four shared Ref cells,
 * which hold the current key code and its base, shift and capslock labels from one call to the
 * next. A "key" line picks the code, modifier lines set the labels, and a "}" line commits the
 * block and clears the cells. Lines must come in that order for an entry to be stored.
 */
package app.input2

import kotlin.jvm.internal.Ref

class KeyboardLayoutParser(val baseState: Ref.ObjectRef<String?>, val shiftState: Ref.ObjectRef<String?>, val capsLockState: Ref.ObjectRef<String?>, val keyCodeState: Ref.ObjectRef<Int?>, val labelMap: KeyTable) :
    (String) -> Unit {
    override fun invoke(line: String) {
        val tokens = mutableListOf<Token>()
        val rawTokens = line.split(' ').filter { it.isNotEmpty() }
        // Blank lines and lines whose first token is a standalone "#" are skipped; a token such as
        // "#x" is not, because splitting happens only on spaces.
        if (rawTokens.isEmpty() || rawTokens[0] == "#") return

        if ("key" == rawTokens.first() && rawTokens.size > 1) {
            val keyName = rawTokens[1]
            tokens.add(KeywordToken(keyName))
        } else if ("}" == rawTokens.first()) {
            tokens.add(ResetModifier)
        } else if (rawTokens.size > 1) {
            // Every token but the last names a modifier; the last one holds the value
            for (i in 0 until rawTokens.lastIndex) {
                val rawKey = rawTokens[i]
                val value = rawTokens.last().replace("'", "")
                val processedValue = when {
                    value.startsWith("\\u") -> value.substring(2).toInt(16).toChar().toString()
                    value == "\\\\" -> "\\"
                    else -> value
                }
                // Commas and colons are removed from the modifier name; any name other than base,
                // shift or capslock adds no token.
                val result = when (rawKey.trim().filter { it != ',' && it != ':' }) {
                    "base" -> LiteralToken(processedValue)
                    "shift" -> SymbolToken(processedValue)
                    "capslock" -> IdentifierToken(processedValue)
                    else -> null
                }
                result?.let { tokens.add(it) }
            }
        }
        for (token in tokens) {
            when (token) {
                is LiteralToken   -> baseState.element = token.text
                is SymbolToken    -> shiftState.element = token.text
                is IdentifierToken -> capsLockState.element = token.text
                ResetModifier     -> {
                    val code = keyCodeState.element
                    val base = baseState.element
                    // A block that lacks a known key code or a base label stores nothing; a stored
                    // entry replaces any earlier one for the same code.
                    if (code != null && base != null) {
                        labelMap.entries[code] = KeyLabels(base, shiftState.element, capsLockState.element)
                    }
                    // All four cells are cleared even when nothing was stored, so values never
                    // carry over into the next block.
                    keyCodeState.element = null
                    baseState.element = null
                    shiftState.element = null
                    capsLockState.element = null
                }
                is KeywordToken         -> {
                    // A key name missing from KEYS leaves keyCodeState unchanged, which after a
                    // "}" line means null.
                    CC_CONNECTED_EVENT_ID.KEYS[token.text]?.let { keyCodeState.element = it }
                }
            }
        }
    }
}
