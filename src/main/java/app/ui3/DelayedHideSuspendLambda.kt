/*
 * Returns a coroutine block that acts only when the state, cast to ExtendedAction, has showEntry
 * set: it waits 266 ms, sets visible to false, calls b() on the focus requester, then a() on the
 * keyboard controller if one is given.
 */
package app.ui3

import app.auth.ui.ExtendedAction
import app.auth.ui.GymStepState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

fun DelayedHideSuspendLambda(
    state: GymStepState,
    visible: androidx.compose.runtime.Y_2,
    keyboard: androidx.compose.ui.focus.FocusRequester,
    hideEntry: SoftwareKeyboardController?
): suspend CoroutineScope.() -> Unit = {
    if ((state as ExtendedAction).showEntry) {
        // Waits briefly before hiding
        delay(266L)
        visible.setValue(false)
        keyboard.b()
        if (hideEntry != null) {
            (hideEntry as SoftwareKeyboardController).a()
        }
    }
}
