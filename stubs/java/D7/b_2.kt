// Stand-in: the maker's div-layout library's error-list bar (shrunk D7.b_2), not served to us; a plain FrameLayout holding c, the text view the callers set.
package D7

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView

class b_2(context: Context, private val onPrevious: Function0<*>, private val onNext: Function0<*>) : FrameLayout(context) {
    @JvmField
    val c: TextView = TextView(context)

    init {
        addView(c)
    }
}
