/*
 * Dismisses whatever snackbar currentData returns, if there is one, then shows message through
 * controller and waits for its result; onDismiss runs only when that result is Dismissed.
 */
package app.preview

import androidx.compose.material3.SnackbarHostState as SnackbarState
import androidx.compose.material3.SnackbarResult as DebugAction
import app.settings3.currentData
import app.settings3.show

class SnackbarDismissCoroutine(
    val controller: SnackbarState,
    val message: String,
    val onDismiss: () -> Unit
) {

    suspend fun run() {
        val current = controller.currentData()
        current?.dismiss()
        val result = controller.show(message)
        if (result == DebugAction.Dismissed) {
            onDismiss.invoke()
        }
    }
}
