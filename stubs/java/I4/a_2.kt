// Stand-in: the maker's div-layout library's error reporting helper (shrunk I4.a_2), not served to us; only R, which hands an error to a collector.
package I4

object a_2 {
    /** Reports error to the collector. */
    @JvmStatic
    fun R(collector: v7.o_2, error: Throwable) {
        collector.a.add(error)
    }
}
