// Stand-in: the maker's div-layout SDK's array variable editor (app.template.ArrayEditor, InsertAt), not served to us: an insert puts the value into the array; an out-of-range index is reported to nobody.
package app.template

import app.variable.ArrayVariable
import org.json.JSONArray

class InsertAt(@JvmField val position: Int, @JvmField val removeCount: Int, @JvmField val value: Any?)

class ArrayEditor {
    companion object {
        @JvmStatic
        fun applyChange(editor: ArrayEditor, variable: ArrayVariable, change: InsertAt) {
            val old = variable.value() as JSONArray
            val updated = JSONArray()
            for (i in 0 until old.length()) {
                if (i == change.position) updated.put(change.value)
                updated.put(old.get(i))
            }
            if (change.position >= old.length()) updated.put(change.value)
            variable.set(updated)
        }

        @JvmStatic
        fun reportOutOfBounds(editor: ArrayEditor, variable: ArrayVariable, position: Int, host: Any?) {}
    }
}
