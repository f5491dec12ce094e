package app.ui3

import app.auth.ui.ExtendedAction
import app.auth.ui.GymStepState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * state must be an ExtendedAction or the cast throws. When showEntry is false, nothing happens.
 */
fun DelayedHideSuspendLambda(
    state: GymStepState,
    visible: androidx.compose.runtime.Y_2,
    keyboard: j0.n_2,
    hideEntry: E0.l1_2?
): suspend CoroutineScope.() -> Unit = {
    if ((state as ExtendedAction).showEntry) {
        // Waits briefly before hiding
        delay(266L)
        // If the coroutine is cancelled during the delay, none of these steps run.
        visible.setValue(false)
        keyboard.b()
        if (hideEntry != null) {
            (hideEntry as E0.E0_2).a()
        }
    }
}
