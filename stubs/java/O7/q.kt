// Stand-in: the maker's div-layout library's url variable (shrunk O7.q), not served to us; constructed by the tree, g sets its value.
package O7

import android.net.Uri

class q(initial: Uri, name: String) : r_2(name, initial) {
    fun g(newValue: Uri) {
        value = newValue
    }
}
