package views

import android.view.View

/** Set-up steps for views that take part in platform services. */
object ViewSetup {
    /** Makes [view] important for autofill, so that the platform autofill service sees its nodes. */
    @JvmStatic
    fun prepare(view: View) {
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
    }
}
