// Stand-in: the maker's div-layout SDK's state item (host.DivItem), not served to us: its actions and the context they are read in.
package host

import app.form.schema.StateActions
import app.resolve.DisplayContext

class DivItem(@JvmField val actions: StateActions, @JvmField val resolver: DisplayContext)
