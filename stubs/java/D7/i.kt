// Stand-in: the maker's div-layout library's error-counter holder (shrunk D7.i), not served to us; a its root, c the bubble, d the list bar, e the last state.
package D7

import android.view.ViewGroup

class i(@JvmField val a: ViewGroup) {
    @JvmField
    var c: ViewGroup? = null

    @JvmField
    var d: b_2? = null

    @JvmField
    var e: j_2? = null
}
