// Stand-in: the maker's div-layout SDK's input binder (app.input.InputBinder), not served to us: the call the view binder makes, rendering nothing.
package app.input

import android.view.View
import app.resolve.DisplayContext

object InputBinder {
    /** Binds the layout's action context to an input view; the stand-in renders nothing. */
    @JvmStatic fun bindContext(context: Any?, view: View?, resolver: DisplayContext?) {}
}
