// Stand-in: the maker's div-layout library's element view (shrunk n8.x_2), not served to us; a plain FrameLayout, rendering nothing of its own.
package n8

import android.content.Context
import android.widget.FrameLayout

class x_2(context: Context) : FrameLayout(context)
