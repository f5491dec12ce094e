// Stand-in: the maker's div-layout library's string variable (shrunk O7.p_2), not served to us; constructed by the tree, g sets its value.
package O7

class p_2(name: String, initial: String) : r_2(name, initial) {
    fun g(newValue: String) {
        value = newValue
    }

    /** Sets the value from the text the setter was given (the same as [g]). */
    fun d(newValue: String) = g(newValue)
}
