// Stand-in: the maker's div-layout library's integer variable (shrunk O7.o_2), not served to us; constructed by the tree, g sets its value.
package O7

class o_2(name: String, initial: Any?) : r_2(name, initial) {
    fun g(newValue: Long) {
        value = newValue
    }
}
