// Stand-in: the maker's div-layout SDK's path of an element in a layout (paths.DataPath), not served to us: its text.
package paths

class DataPath(private val path: String) {
    override fun toString(): String = path
}
