package picker

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * The photo picker screen's state (CommonUtils.PhotoPickerScreen): the images offered (their urls,
 * loaded by [loadUrls]; a failure becomes a network or service error), the selected one, and the
 * outcome when the screen closes: [chosenUrl] is the selected image's url when the user confirmed,
 * else null. [onAdd] runs when the user asks for more images (before the screen's own add action).
 */
class PhotoPickerViewModel(
    /** The screen's title. */
    val title: String,
    private val loadUrls: suspend () -> List<String?>,
    private val loadImage: (String) -> Bitmap?,
    private val onAdd: () -> Unit,
) : ViewModel() {
    private val images = MutableStateFlow<ImagesState>(ImagesLoading)
    private val selected = MutableStateFlow<Int?>(null)
    private var loading: Job? = null

    val imagesState: StateFlow<ImagesState> = images.asStateFlow()
    val selectedIndex: StateFlow<Int?> = selected.asStateFlow()

    /** The confirmed image's url, set when the screen closes. */
    var chosenUrl: String? = null
        private set

    init {
        load()
    }

    private fun load() {
        loading?.cancel()
        images.value = ImagesLoading
        selected.value = null
        loading = viewModelScope.launch {
            images.value = try {
                ImagesLoaded(loadUrls())
            } catch (e: CancellationException) {
                throw e
            } catch (e: IOException) {
                NetworkError
            } catch (e: Exception) {
                if (e.message != null) MessageError(e.message) else ServiceError
            }
        }
    }

    /** One offered image, by its url (null when it can't be loaded). */
    fun getRemoteImage(url: String): Bitmap? = loadImage(url)

    fun onPictureSelected(index: Int?) {
        selected.value = index
    }

    /** Loads the images again. */
    fun onRetryClicked() {
        load()
    }

    fun onAddClicked() {
        onAdd()
    }

    fun onClosed(confirmed: Boolean) {
        val state = images.value
        val index = selected.value
        chosenUrl = if (confirmed && state is ImagesLoaded && index != null) state.urls.getOrNull(index) else null
    }
}
