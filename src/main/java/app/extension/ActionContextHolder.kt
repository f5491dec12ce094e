package app.extension

import android.view.View
import app.form.schema.ActionContext
import app.resolve.DisplayContext
import divview.Div2View

/**
 * A handler of a layout extension (the Lottie binder): which elements it serves, what it does
 * with such an element's data ahead of binding, and its part in making, binding and releasing the
 * element's view.
 */
interface ActionContextHolder {
    /** Whether the handler serves context. */
    fun hasLottieSource(context: ActionContext): Boolean

    /** Work on context's data ahead of binding (preloading). */
    fun loadFromJson(context: ActionContext)

    /** Prepares a newly made view. */
    fun attach(view: View)

    /** Binds view, shown in layout and read against resolver, to context. */
    fun onBind(layout: Div2View, resolver: DisplayContext, view: View, context: ActionContext)

    /** Releases what the handler bound to view. */
    fun detach(view: View)
}
