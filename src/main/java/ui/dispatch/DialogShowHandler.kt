/*
 * Routes a one-argument call to a dialog action chosen by __kind, ignoring the argument in both
 * branches.
 */
package ui.dispatch

import effect.DialogDisposableResult

class DialogShowHandler(val __owner: ContentDialog, val __kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (__kind) {
        0 -> {
            val dialog = __owner
            dialog.show()
            DialogDisposableResult(2, dialog)
        }
        else -> {
            val dialog = __owner
            // Any kind other than 0 dismisses the dialog only when its settings allow dismissal on
            // back.
            if (dialog.settings.dismissOnBack) {
                dialog.onDismiss()
            }
            Unit
        }
    }
}
