// Stand-in: the maker's div-layout library's number variable (shrunk O7.n_2), not served to us; constructed by the tree, g sets its value.
package O7

class n_2(name: String, initial: Any?) : r_2(name, initial) {
    fun g(newValue: Double) {
        value = newValue
    }
}
