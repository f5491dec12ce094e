// Stand-in: the maker's div-layout library's text view (shrunk n8.A_2), not served to us; a plain TextView.
package n8

import android.content.Context
import android.widget.TextView

class A_2(context: Context) : TextView(context)
