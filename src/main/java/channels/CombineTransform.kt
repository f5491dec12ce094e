package channels

/**
 * A combined flow's predicate (app.ai2.BooleanArraySuspendLambda, mode 1): it holds for a value
 * when every one of the combined functions answers true for it, the AND of the predicates as mode 0
 * is the AND of the booleans. kind names the combination (1: all of them).
 */
class CombineTransform(val kind: Int, private val functions: Array<Function1<*, *>>) : (Any?) -> Boolean {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Boolean = functions.all { (it as (Any?) -> Any?)(value) == true }
}
