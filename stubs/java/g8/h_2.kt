// Stand-in: the maker's div-layout library's wrapper layout (shrunk g8.h_2), not served to us; a plain FrameLayout.
package g8

import android.content.Context
import android.widget.FrameLayout

class h_2(context: Context) : FrameLayout(context)
