// Stand-in: the maker's div-layout SDK's bound layout (app.div.DivRoot), not served to us: its view and the context its values are read in.
package app.div

import app.resolve.DisplayContext
import divview.Div2View

class DivRoot(@JvmField val view: Div2View, @JvmField val displayContext: DisplayContext)
