// Stand-in: the maker's div-layout SDK's scale transition (the SDK is not served to us); plain: a visibility transition that animates nothing.
package q7

import android.transition.Visibility

class f_2(@JvmField val scale: Float) : Visibility()
