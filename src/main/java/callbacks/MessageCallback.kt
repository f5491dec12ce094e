package callbacks

import android.os.Handler
import android.os.Message
import app.inject.SharedStateHolder
import popup.ActionRef

/**
 * Handles the messages of a holder's handler. Kind 1, the transient-bar manager: message 0 is a
 * bar's timeout, which dismisses that bar (event 2, timeout) if it is still the shown or the next
 * one; the check and the dismiss run under the manager's lock.
 */
class MessageCallback(private val kind: Int, private val holder: SharedStateHolder) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (kind != 1 || msg.what != 0) return false
        val ref = msg.obj as ActionRef
        synchronized(holder.appContext!!) {
            if (holder.state === ref || holder.extra === ref) {
                holder.sendCallback(ref, 2)
            }
        }
        return true
    }
}
