/*
 * In mode 0, turns one regex match into output text: a lone character is re-escaped through
 * htmlEscapes, named entities are looked up in htmlEntities, and decimal or hex references are
 * decoded. Any other mode stores numericEntitiesEnabled in a JSONObject under webAuthNAvailable
 * and returns Unit.
 */
package app.webauthn

import org.json.JSONObject

class EntityResolver(
    private val mode: Int,
    private val numericEntitiesEnabled: Boolean
) : app.function.Function1 {

    override fun invoke(param: Any?): Any? {
        return when (mode) {
            0 -> {
                val match = param as MatchResult
                val groups = match.groups
                val input = match.value
                // The size check guards the group 5 lookup when the pattern has fewer groups.
                if (groups.size > 5 && groups[5] != null) {
                    val ch = groups[5]!!.value[0]

                    htmlEscapes[ch] ?: ch.toString()
                } else if (groups[4] != null) {
                    htmlEscapes[groups[4]!!.value[0]] ?: input
                } else {
                    val codePoint = when {
                        // When disabled, every entity, named ones included, stays unresolved and
                        // falls to the "&amp;" branch.
                        !numericEntitiesEnabled -> null
                        // The key is the full matched text, not only the captured name.
                        groups[1] != null -> htmlEntities[input]
                        groups[2] != null -> {
                            groups[2]!!.value.toInt()
                        }
                        groups[3] != null -> {
                            groups[3]!!.value.toInt(16)
                        }
                        else -> null
                    }
                    // Unresolved entities keep their text with only the leading "&" escaped:
                    // "&foo;" becomes "&amp;foo;".
                    codePoint?.let {
                        // Above 0xFFFF the result is a surrogate pair, so 0x1F600 yields two
                        // chars; values past 0x10FFFF become U+FFFD.
                        if (it > 0xFFFF) String(Character.toChars(if (Character.isValidCodePoint(it)) it else 0xFFFD))
                        else it.toChar().let { c -> htmlEscapes[c] ?: c.toString() }
                    } ?: "&amp;" + input.substring(1)
                }
            }
            else -> {
                val data = param as JSONObject
                data.put("webAuthNAvailable", numericEntitiesEnabled)
                Unit
            }
        }
    }
}
