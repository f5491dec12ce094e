package app.settings2

object TypeCheckPredicate : (Any?) -> Boolean {
    /**
     * Null and any value that is not a Setting give false.
     */
    override fun invoke(p1: Any?): Boolean = p1 is Setting
}
