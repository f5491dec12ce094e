// Stand-in: the maker's div-layout library's error-bubble click (shrunk D7.g_2), not served to us; the stand-in opens no error list.
package D7

import android.view.View

class g_2(private val kind: Int, private val holder: i) : View.OnClickListener {
    override fun onClick(v: View?) {}
}
