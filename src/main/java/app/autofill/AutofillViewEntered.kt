/*
 * Reports to the platform AutofillManager that the owner's view was entered, using the four bounds
 * passed to invoke as the entered area.
 */
package app.autofill

import android.graphics.Rect
import android.view.autofill.AutofillManager
import kotlin.jvm.internal.Lambda

internal class AutofillViewEntered(val owner: AutofillOwner, val viewId: Int) :
    Lambda<Unit>(4),
    (Int, Int, Int, Int) -> Unit {
    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        val holder = owner.autofillHolder
        // Rect takes left, top, right and bottom in the same order as invoke.
        val rect = Rect(left, top, right, bottom)
        val view = owner.view
        (holder.manager as AutofillManager).notifyViewEntered(view, viewId, rect)
    }
}
