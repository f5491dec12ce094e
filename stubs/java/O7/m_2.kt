// Stand-in: the maker's div-layout library's dict variable (shrunk O7.m_2), not served to us; constructed by the tree, g sets its value.
package O7

import org.json.JSONObject

class m_2(name: String, initial: JSONObject) : r_2(name, initial) {
    fun g(newValue: JSONObject) {
        value = newValue
    }
}
