// Stand-in: the maker's div-layout library's array variable (shrunk O7.j_2), not served to us; constructed by the tree, g sets its value.
package O7

import org.json.JSONArray

class j_2(name: String, initial: JSONArray) : r_2(name, initial) {
    fun g(newValue: JSONArray) {
        value = newValue
    }
}
