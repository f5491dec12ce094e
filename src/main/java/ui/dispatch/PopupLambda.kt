/*
 * Three popup callbacks chosen by __kind: one updates the anchor bounds from the layout's parent,
 * one stores the content size and repositions, and one runs a callback on the popup's handler
 * thread.
 */
package ui.dispatch

import android.os.Looper
import layout.LayoutInfo
import metrics.PackedSize

class PopupLambda(val __owner: PopupView, val __kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (__kind) {
            0 -> {
                val layoutState = (p1 as LayoutInfo).parentLayout()
                __owner.setAnchorBounds(layoutState)
            }
            1 -> {
                val size = p1 as PackedSize
                __owner.popupContentSize = size
                __owner.refreshPosition()
            }
            else -> {
                val callback = p1 as () -> Unit
                // Runs the callback at once when already on the handler's looper; otherwise posts
                // it to run there.
                if (__owner.handler?.looper === Looper.myLooper()) {
                    callback.invoke()
                } else {
                    __owner.handler?.post(CardPayload(0, callback))
                }
            }
        }
        return Unit
    }
}
