package autofill

import android.view.View
import android.view.autofill.AutofillManager

/** Reports the end of one virtual view's autofill to the platform's AutofillManager (API 26+). */
object AutofillEvents {
    /**
     * The virtual view [virtualId] of [view] is reported exited; then the autofill session is
     * committed when the filled values were used ([commit]), else cancelled.
     */
    @JvmStatic
    fun notify(virtualId: Int, view: View, autofillManager: AutofillManager, commit: Boolean) {
        autofillManager.notifyViewExited(view, virtualId)
        if (commit) {
            autofillManager.commit()
        } else {
            autofillManager.cancel()
        }
    }
}
