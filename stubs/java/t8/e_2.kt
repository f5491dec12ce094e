// Stand-in: the maker's div-layout library's expression resolver result (shrunk t8.e_2), not served to us; a holds the evaluated variable names.
package t8

open class e_2 {
    @JvmField val a: MutableList<Any?> = ArrayList()
}
