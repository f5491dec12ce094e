// Stand-in: the maker's div-layout SDK's menu item (app.form.schema.FormItem), not served to us: its title, read against the layout's context.
package app.form.schema

import app.resolve.DisplayContext

class FormItem(@JvmField val resolver: Title) {
    /** The item's title as the SDK reads it in a layout's context. */
    abstract class Title {
        abstract fun load(context: DisplayContext): Any?
    }
}
