package app.preview

import app.compose.screens.DebugAction
import app.compose.screens.SnackbarState

class SnackbarDismissCoroutine(
    val controller: SnackbarState,
    val message: String,
    val onDismiss: () -> Unit
) {

    suspend fun run() {
        // Any snackbar already showing is dismissed first; onDismiss runs only when the new one
        // ends Dismissed.
        val current = controller.currentData()
        current?.dismiss()
        val result = controller.show(message)
        if (result == DebugAction.Dismissed) {
            onDismiss.invoke()
        }
    }
}
