package sources

/** A list's newly loaded items, when they differ from those shown. */
class ChangedResult(private val loaded: List<*>) {
    fun items(): List<*> = loaded
}
