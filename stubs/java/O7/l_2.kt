// Stand-in: the maker's div-layout library's colour variable (shrunk O7.l_2), not served to us; constructed by the tree, g sets its value.
package O7

class l_2(name: String, initial: Any?) : r_2(name, initial) {
    fun g(newValue: Int) {
        value = newValue
    }
}
