// Stand-in: the maker's div-layout SDK's action handler (app.action.ActionHandler), not served to us: handles no action.
package app.action

import android.view.View
import app.form.schema.ActionEvent
import app.sync.HostView

open class ActionHandler {
    open fun handle(view: View?, host: HostView?, context: Any?, event: ActionEvent?) {}
}
