package selection

/** An option of a single-choice list; the selected one is found by comparing [id]s (null when the option has none). */
interface Option {
    val id: Any?
}
