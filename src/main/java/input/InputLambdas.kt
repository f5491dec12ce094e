package input

/** Two-argument predicates picked by [kind]. Kind 0: whether two values are equal (a flow's equivalence). */
class InputLambdas(@JvmField val kind: Int) : (Any?, Any?) -> Boolean {
    override fun invoke(old: Any?, new: Any?): Boolean = when (kind) {
        0 -> old == new
        else -> throw IllegalStateException("InputLambdas kind $kind")
    }
}
