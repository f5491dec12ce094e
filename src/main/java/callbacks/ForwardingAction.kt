/*
 * Forwards an ObservedState to the controller's onStateChanged. Kind 0 first registers the
 * controller's callback, cast to ForwardingAction, with the state's registry; other kinds only
 * forward. A value that is not an ObservedState throws ClassCastException.
 */
package callbacks

import kotlin.jvm.internal.Lambda
import observers.ObservedState
import observers.StateController

class ForwardingAction(
    @JvmField val controller: StateController,
    @JvmField val kind: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as ObservedState
                state.registry.register(controller.callback as ForwardingAction)
                controller.onStateChanged(state)
            }

            else -> {
                val state = value as ObservedState
                controller.onStateChanged(state)
            }
        }
    }
}
