package backgrounds

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import imagegroups.BackgroundImageLoader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The backgrounds screen's load effect: unless the gallery is loaded ([imagesLoaded] true), reads it
 * once with [imageLoader], marks it loaded when that worked, and tells [onImagesLoaded] the load is over.
 */
class BackgroundImagesEffect(
    private val imageLoader: BackgroundImageLoader,
    private val imagesLoaded: MutableState<Any?>,
    private val onImagesLoaded: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (imagesLoaded.value == true) return
        if (imageLoader.load()) {
            imagesLoaded.value = true
        }
        onImagesLoaded()
    }
}

/** The snackbar's effect: shows [message] in [hostState] and calls [onDismiss] when it goes. */
class MessageSnackbarEffect(
    private val hostState: SnackbarHostState,
    private val message: String,
    private val onDismiss: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        hostState.showSnackbar(message)
        onDismiss()
    }
}
