// Stand-in: the maker's div-layout SDK's input binder (app.input.InputBinder), not served to us: its typeface provider and the calls the layout binders make, rendering nothing.
package app.input

import android.view.View
import app.resolve.DisplayContext
import app.sync.HostView
import app.ui2.InputView
import app.validation.InputRule

open class InputBinder(@JvmField val typefaceProvider: Any?) {
    companion object {
        /** Binds the layout's action context to an input view; the stand-in renders nothing. */
        @JvmStatic fun bindContext(context: Any?, view: View?, resolver: DisplayContext?) {}

        /** Aligns the input's text; the stand-in leaves the view as it is. */
        @JvmStatic fun applyAlignment(view: InputView?, horizontal: Any?, vertical: Any?) {}

        /** Checks the text against a validation rule; the stand-in reports nothing. */
        @JvmStatic fun applyRule(binder: InputBinder?, rule: InputRule?, text: String, view: InputView, host: HostView?) {}
    }
}
