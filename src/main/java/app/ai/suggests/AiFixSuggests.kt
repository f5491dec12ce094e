package app.ai.suggests

import ru.yandex.androidkeyboard.base.input.InputText

/** One AI fix for the checked text: the chars start..end (original) to be replaced by replacement (empty: delete them). */
data class AiFixSuggest(val start: Int, val end: Int, val original: String, val replacement: String)

/** The AI fixes found for text, in text order. */
class AiFixSuggests(val text: String, val suggests: List<AiFixSuggest>)

/**
 * The fixes moved along with an edit from oldText to newText: the edit is the differing middle of
 * the two texts; fixes before it stay, fixes after it move by the length change, fixes it touches
 * are dropped. Null when there is no new text.
 */
fun shiftSuggests(suggests: AiFixSuggests, newText: InputText?, oldText: InputText?): AiFixSuggests? {
    val new = newText?.text ?: return null
    val old = oldText?.text ?: suggests.text
    var prefix = 0
    while (prefix < old.length && prefix < new.length && old[prefix] == new[prefix]) prefix++
    var suffix = 0
    while (suffix < old.length - prefix && suffix < new.length - prefix &&
        old[old.length - 1 - suffix] == new[new.length - 1 - suffix]
    ) suffix++
    val editEnd = old.length - suffix
    val delta = new.length - old.length
    val shifted = suggests.suggests.mapNotNull {
        when {
            it.end <= prefix -> it
            it.start >= editEnd -> it.copy(start = it.start + delta, end = it.end + delta)
            else -> null
        }
    }
    return AiFixSuggests(new, shifted)
}
