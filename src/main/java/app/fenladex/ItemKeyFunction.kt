/*
 * Maps a list index to a constant tag chosen by kind. Kinds 1, 3, 4 and 5, and every kind outside
 * 0..9, return a fixed string, while kinds 0, 2 and 6 to 9 return null.
 */
package app.fenladex

/** Returns, as picked by [kind], the value for the item of [items] at the given index. */
class ItemKeyFunction(
    val kind: Int,
    val items: List<*>
) : Function1<Int, Any?> {

    /**
     * Every branch reads items at the index and discards the element, so an index out of range
     * fails in get instead of yielding a tag.
     */
    override fun invoke(index: Int): Any? = when (this.kind) {
        0 -> {
            this.items.get(index)
            null
        }
        1 -> {
            this.items.get(index)
            "blacklist_word_item"
        }
        2 -> {
            this.items.get(index)
            null
        }
        3 -> {
            this.items.get(index)
            "enabled_subtype"
        }
        4 -> {
            this.items.get(index)
            "available_subtype"
        }
        5 -> {
            this.items.get(index)
            "subtype_layout"
        }
        6 -> {
            this.items.get(index)
            null
        }
        7 -> {
            this.items.get(index)
            null
        }
        8 -> {
            this.items.get(index)
            null
        }
        9 -> {
            this.items.get(index)
            null
        }
        else -> {
            this.items.get(index)
            "theme_editor_theme_item"
        }
    }
}
