/*
 * Holds six stateless one-argument callbacks as shared companion singletons, one per __kind. Kinds
 * 0 and 3 tag a semantics receiver as a dialog or a popup. Kind 5 refreshes a popup's position.
 * Kinds 1, 2 and 4 have no visible effect.
 */
package ui.dispatch

import semantics.PropertyKeys
import semantics.PropertyReceiver

class DispatchLambda(val __kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (__kind) {
            0 -> {
                val state = p1 as PropertyReceiver
                state.set(PropertyKeys.isDialog, Unit)
            }
            // Converts the argument to Long and discards the result, so any argument that is not a
            // Number throws here.
            1 -> {
                (p1 as Number).toLong()
            }
            2 -> {
            }
            3 -> {
                val state = p1 as PropertyReceiver
                state.set(PropertyKeys.isPopup, Unit)
            }
            4 -> {
            }
            else -> {
                val popupContainer = p1 as PopupView
                // A popup that is not attached to a window is left untouched.
                if (popupContainer.isAttachedToWindow) {
                    popupContainer.refreshPosition()
                }
            }
        }
        return Unit
    }

    companion object {
        val SINK_0: DispatchLambda = DispatchLambda(0)
        val SINK_1: DispatchLambda = DispatchLambda(1)
        val SINK_2: DispatchLambda = DispatchLambda(2)
        val SINK_3: DispatchLambda = DispatchLambda(3)
        val SINK_4: DispatchLambda = DispatchLambda(4)
        val SINK_5: DispatchLambda = DispatchLambda(5)
    }
}
