package app.settings3

import app.compose.screens.DebugAction
import app.compose.screens.SnackbarState
import app.function.Callback

// Dismisses the snackbar shown now, shows a new one with the given message and calls onDismiss once that one is dismissed.
internal suspend fun SnackbarState.dismiss(measured: String, onDismiss: Callback) {
    val resources = resources()
    // resources may be null, in which case recycling is skipped.
    resources?.recycleAll()
    val debugAction = enqueue(measured)
    val action = debugAction
    // onDismiss runs only for DebugAction.Dismissed; any other result returns without calling it.
    if (action === DebugAction.Dismissed) {
        onDismiss.invoke()
    }
}
