package sorting

import app.keyboard.model.KeyLabelSpec

/**
 * A merged comparator under the name the language list sorts by; kind 11 orders the addable
 * languages (KeyLabelSpec) by their shown name, ignoring case.
 */
class EntryComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        else -> String.CASE_INSENSITIVE_ORDER.compare((a as KeyLabelSpec).tag, (b as KeyLabelSpec).tag)
    }
}
