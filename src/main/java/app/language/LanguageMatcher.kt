package app.language

import utils.IntPair

/**
 * Matches a language against the screen's search query. E(group, tag, name, query): first = 0 when
 * the shown name contains the query (second = where it starts, for the highlight), 1 when only the
 * group or tag does (second = -1, no highlight), -1 when nothing does.
 */
class LanguageMatcher(val capacity: Int) {
    fun E(group: String?, tag: String?, name: String?, query: String): IntPair {
        val at = name?.indexOf(query, ignoreCase = true) ?: -1
        if (at >= 0) return IntPair(0, at)
        if (group?.contains(query, ignoreCase = true) == true || tag?.contains(query, ignoreCase = true) == true) {
            return IntPair(1, -1)
        }
        return IntPair(-1, -1)
    }
}
