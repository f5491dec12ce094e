// Stand-in: the maker's div-layout library's error-counter state (shrunk D7.j_2), not served to us; the fields and b() that the callers read.
package D7

/**
 * The state of the error counter: a whether the error list is shown, b and c the error and warning counts,
 * d the errors' text, e the warnings' text; b() the counter's label (empty: no bubble).
 */
class j_2(
    @JvmField val a: Boolean,
    @JvmField val b: Int,
    @JvmField val c: Int,
    @JvmField val d: String,
    @JvmField val e: String,
    private val label: String,
) {
    fun b(): String = label
}
