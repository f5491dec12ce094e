package app.compose.screens

import android.view.View
import app.form.schema.DivEntity
import app.form.schema.StateActions
import app.resolve.DisplayContext
import app.ui.view.ViewBinder
import divview.BindingSource
import divview.Div2View

/**
 * What ViewBinder.bindEntities subscribes to an appear/disappear action's is_enabled with: each new
 * value starts (true) or stops (false) the tracking of that action for the view, through the binder's
 * tracker for this kind (kind 0: the binder's first source, any other kind its second).
 */
class ObserverLambda(
    @JvmField val binder: ViewBinder,
    @JvmField val div: Div2View,
    @JvmField val context: DisplayContext,
    @JvmField val view: View,
    @JvmField val actions: StateActions,
    @JvmField val entity: DivEntity,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val source = (if (kind == 0) binder.first else binder.second) as BindingSource
        source.trackEntity(div, context, view, actions, entity, value == true)
    }
}
