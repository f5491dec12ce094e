// Stand-in: the maker's div-layout SDK's slide transition (the SDK is not served to us); plain: a visibility transition that animates nothing.
package q7

import android.transition.Visibility

class h_2(@JvmField val edge: D8.u7_2, @JvmField val distance: Float?) : Visibility()
