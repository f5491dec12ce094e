// Stand-in: the maker's div-layout library's element view (shrunk B7.t_2), not served to us; a plain FrameLayout, rendering nothing of its own.
package B7

import android.content.Context
import android.widget.FrameLayout

class t_2(context: Context) : FrameLayout(context)
