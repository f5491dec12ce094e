// Stand-in: the maker's div-layout SDK's padded container view (app.widget.PaddedView), not served to us: an empty frame.
package app.widget

import android.content.Context
import android.widget.FrameLayout

open class PaddedView(context: Context) : FrameLayout(context)
