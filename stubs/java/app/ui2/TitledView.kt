// Stand-in: the maker's div-layout SDK's view with a title (app.ui2.TitledView), not served to us: an empty frame with its title layout slot.
package app.ui2

import android.content.Context
import android.widget.FrameLayout

open class TitledView(context: Context) : FrameLayout(context) {
    @JvmField var titleLayout: Any? = null
}
