// Stand-in: the maker's div-layout SDK's array variable (app.variable.ArrayVariable), not served to us: its JSON array value.
package app.variable

import org.json.JSONArray

open class ArrayVariable(@JvmField val name: String, private var array: JSONArray) {
    fun value(): Any? = array

    fun set(value: JSONArray) {
        array = value
    }
}
