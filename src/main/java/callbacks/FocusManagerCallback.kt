package callbacks

import androidx.compose.ui.focus.FocusManager

/**
 * Keyboard action handlers over the focus manager ([target]) merged under this name; [kind] says
 * which. Kind 24: the colour field's done action: the focus leaves the field (the keyboard closes).
 */
class FocusManagerCallback(@JvmField val kind: Int, @JvmField val target: Any?) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        when (kind) {
            24 -> (target as FocusManager).clearFocus()
            else -> throw IllegalStateException("focus action kind $kind is not written")
        }
        return Unit
    }
}
