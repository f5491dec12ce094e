// Stand-in: the maker's div-layout SDK's visibility-action tracker, not served to us: it would run the layout elements' visibility actions as their views show; the stand-in's elements have none, so it tracks nothing.
package layout

import android.view.View
import app.form.schema.StateActions
import app.resolve.DisplayContext

class LayoutController {
    companion object {
        /** Tracks the visibility actions of element spec shown in view (null: of its detached view) of layout div. */
        @JvmStatic
        fun applySpec(controller: LayoutController, div: Any?, context: DisplayContext, view: View?, spec: Any?) {}

        /** The same for a view once it is laid out, with the state's actions. */
        @JvmStatic
        fun applyLayout(controller: LayoutController, div: Any?, context: DisplayContext, view: View?, actions: StateActions?) {}
    }
}
