package views

import android.view.View

/** A holder that builds its root view (given itself as the context source) and then attaches it. */
interface ViewFactoryHost {
    fun createView(host: ViewFactoryHost): View

    fun attachView(view: View)
}
