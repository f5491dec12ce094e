// Stand-in: the maker's div-layout library's linear container view (shrunk B7.s_2), not served to us; a plain LinearLayout, rendering nothing of its own.
package B7

import android.content.Context
import android.widget.LinearLayout

class s_2(context: Context) : LinearLayout(context)
