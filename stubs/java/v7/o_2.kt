// Stand-in: the maker's div-layout library's error collector (shrunk v7.o_2), not served to us; keeps the errors reported to it (I4.a_2.R).
package v7

class o_2 {
    /** The errors reported so far, in order. */
    @JvmField
    val a: MutableList<Throwable> = ArrayList()
}
