package app.settings3

import androidx.compose.material3.SnackbarHostState as SnackbarState
import androidx.compose.material3.SnackbarResult as DebugAction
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
