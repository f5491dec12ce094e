// Stand-in: the maker's div-layout library's boolean variable (shrunk O7.k_2), not served to us; constructed by the tree, g sets its value.
package O7

class k_2(name: String, initial: Any?) : r_2(name, initial) {
    fun g(newValue: Boolean) {
        value = newValue
    }
}
