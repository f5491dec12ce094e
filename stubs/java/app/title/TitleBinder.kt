// Stand-in: the maker's div-layout SDK's title binder (app.title.TitleBinder), not served to us: it applies a title style to a layout, rendering nothing.
package app.title

import app.form.schema.TitleStyle
import app.resolve.DisplayContext

object TitleBinder {
    @JvmField val DEFAULT_STYLE: TitleStyle = TitleStyle()

    @JvmStatic
    fun apply(titleLayout: Any?, resolver: DisplayContext?, style: TitleStyle) {}
}
