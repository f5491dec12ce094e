package settings

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The settings footer's effect while there is no connection: shows message in the footer's
 * snackbar host and, once the snackbar is gone, tells the screen through onDismiss.
 */
class NoInternetSnackbarEffect(
    private val hostState: SnackbarHostState,
    private val message: String,
    private val onDismiss: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        hostState.showSnackbar(message)
        onDismiss()
    }
}
