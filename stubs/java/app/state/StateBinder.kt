// Stand-in: the maker's div-layout SDK's state binder (app.state.StateBinder), not served to us: binds a state layout, rendering nothing.
package app.state

import app.core.BindingContext
import app.form.schema.StateSchema
import app.ui2.StateView

open class StateBinder {
    fun bind(view: StateView?, schema: StateSchema?, context: BindingContext?) {}
}
