// Stand-in: the layout library's text input view (not on the class path).
package app.ui2

import android.content.Context
import androidx.appcompat.widget.AppCompatEditText

/**
 * Stand-in for the layout library's text input view (that library of the app's maker is not on the
 * class path): an edit text that the layout's binders fill, mask and align.
 */
open class InputView(context: Context) : AppCompatEditText(context)
