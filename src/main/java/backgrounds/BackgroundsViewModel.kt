package backgrounds

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import background.images.BackgroundImageStore
import features.FeatureFlagRepository
import imagegroups.BackgroundImageLoader
import imageloader.BitmapLoader
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The keyboard backgrounds screen's state (AbstractValueDecoder.BackgroundsScreen reads [state],
 * [message] and [flags]; its tiles load their images through [getLocalBackgroundImage] and
 * [getRemoteBackgroundImage] and their effect overlays through [getBackgroundEffect]). The backgrounds
 * are the user's own images in the background image store, then the gallery's images that
 * [imageLoader] read. Setting one ([onBackgroundSelected]) stores its image under its key and makes
 * that key [appliedKey], which the keyboard's theme takes its background from.
 */
class BackgroundsViewModel(
    @SuppressLint("StaticFieldLeak") private val context: Context,
    private val imageStore: BackgroundImageStore,
    private val bitmapLoader: BitmapLoader,
    private val imageLoader: BackgroundImageLoader,
    /** The feature flags the screen reads (gallery, own image, effects). */
    @JvmField val flags: FeatureFlagRepository,
) : ViewModel() {
    private val stateFlow = MutableStateFlow(BackgroundsState())
    private val messageFlow = MutableStateFlow(BackgroundsMessage.NONE)
    private val applied = MutableStateFlow<String?>(null)

    val state: StateFlow<BackgroundsState> = stateFlow.asStateFlow()
    val message: StateFlow<BackgroundsMessage> = messageFlow.asStateFlow()

    /** The key of the background last set; null until one is. */
    val appliedKey: StateFlow<String?> = applied.asStateFlow()

    init {
        refresh()
    }

    /** Lists the backgrounds again (the screen's host calls it when the gallery's load is over). */
    fun refresh() {
        val own = File(context.filesDir, "background_images").listFiles()
            ?.map { it.name.removeSuffix(".jpg") }
            ?.filter { !it.startsWith(GALLERY_PREFIX) }
            ?.sorted()
            .orEmpty()
            .map { BackgroundItem(it, null) }
        val gallery = imageLoader.group?.images.orEmpty().map { BackgroundItem(galleryKey(it), it) }
        val items = own + gallery
        val selected = items.indexOfFirst { it.key == applied.value }
        stateFlow.value = BackgroundsState(items, selected, imageLoader.failed)
    }

    /**
     * Sets the background at [index]: a gallery image is downloaded into the image store first. The
     * snackbar then says whether it was set; [onApplied] runs when it was.
     */
    fun onBackgroundSelected(index: Int, onApplied: () -> Unit) {
        val item = stateFlow.value.items.getOrNull(index) ?: return
        viewModelScope.launch {
            val stored = withContext(Dispatchers.IO) {
                val url = item.url
                if (url == null) {
                    imageStore.loadBitmap(item.key) != null
                } else {
                    val bitmap = bitmapLoader.loadBitmap(url)
                    if (bitmap != null) imageStore.saveBitmap(item.key, bitmap)
                    bitmap != null
                }
            }
            if (stored) {
                applied.value = item.key
                stateFlow.value = stateFlow.value.copy(selectedIndex = index)
                messageFlow.value = BackgroundsMessage.APPLIED
                onApplied()
            } else {
                messageFlow.value = BackgroundsMessage.FAILED
            }
        }
    }

    fun onSnackbarDismissed() {
        messageFlow.value = BackgroundsMessage.NONE
    }

    /** The effect overlay named [name]: the app's drawable of that name, null when there is none. */
    fun getBackgroundEffect(name: String): Drawable? {
        val id = context.resources.getIdentifier(name, "drawable", context.packageName)
        return if (id == 0) null else ContextCompat.getDrawable(context, id)
    }

    /** The stored image under [key], scaled down to about [width] x [height]. */
    fun getLocalBackgroundImage(key: String, width: Int, height: Int): Bitmap? =
        imageStore.loadScaledBitmap(key, width, height)

    /** The gallery image at [url] (blocks while it downloads). */
    fun getRemoteBackgroundImage(url: String): Bitmap? = bitmapLoader.loadBitmap(url)

    private fun galleryKey(url: String): String = GALLERY_PREFIX + Integer.toHexString(url.hashCode())

    private companion object {
        const val GALLERY_PREFIX = "gallery_"
    }
}
