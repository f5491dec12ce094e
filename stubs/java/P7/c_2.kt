// Stand-in: the maker's div-layout library's parsed expression (shrunk P7.c_2), not served to us; built from the raw expression, b gives the variables it reads (none: no expression language here).
package P7

open class c_2(@JvmField val raw: String) {
    open fun b(): List<Any?> = emptyList()
}
