// Stand-in: the maker's div-layout library's mutable expression (shrunk p8.c_2), not served to us; its key (b), raw text (c) and the parsed form cached on it (j).
package p8

open class c_2(@JvmField val b: String, @JvmField val c: String) {
    @JvmField var j: P7.c_2? = null
}
