package app.autofill

import android.view.View
import android.view.autofill.AutofillManager

/**
 * A view whose virtual children take part in autofill (AutofillViewEntered tells the manager when
 * one of them is entered, with its bounds): the host [view] and the holder of its window's
 * autofill manager (null below API 26 or where the service has none).
 */
class AutofillOwner(@JvmField val view: View) {
    @JvmField
    val autofillHolder = Holder(
        if (android.os.Build.VERSION.SDK_INT >= 26) view.context.getSystemService(AutofillManager::class.java) else null
    )

    /** The autofill manager as the callers take it. */
    class Holder(@JvmField val manager: Any?)
}
