// Stand-in: the maker's div-layout SDK's overflow-menu item click (app.layout2.DivMenuAction), not served to us: it holds what the SDK would run, and runs nothing.
package app.layout2

import android.view.MenuItem
import app.form.schema.FormItem
import app.resolve.DisplayContext
import divview.Div2View

class DivMenuAction(
    @JvmField val view: Div2View,
    @JvmField val item: FormItem,
    @JvmField val displayContext: DisplayContext,
    @JvmField val binder: Any?,
    @JvmField val index: Int,
) : MenuItem.OnMenuItemClickListener {
    /** The SDK's actions of the item are not in this build: the click is left unhandled. */
    override fun onMenuItemClick(item: MenuItem): Boolean = false
}
