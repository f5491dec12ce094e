// Stand-in: the maker's div-layout SDK's button-row view (div.binding.ButtonView), not served to us: a linear layout with its insets.
package div.binding

import android.content.Context
import android.widget.LinearLayout

open class ButtonView(context: Context) : LinearLayout(context) {
    @JvmField var insetLeft: Int = 0
    @JvmField var insetRight: Int = 0
    @JvmField var insetTop: Int = 0
    @JvmField var insetBottom: Int = 0
}
