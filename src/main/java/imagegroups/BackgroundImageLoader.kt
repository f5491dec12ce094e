package imagegroups

import com.yandex.passport.internal.credentials.AbstractValueDecoder
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the backgrounds screen's gallery: the image group (its id and the images' URLs) read from the
 * JSON at [source] ({"imageGroup": {"id": ..., "images": [{"url": ...}]}}, AbstractValueDecoder.readImageGroup).
 * The screen's load effect calls [load] once; its retry row calls [retry]. [group] is the last group
 * read, [failed] whether the last load failed.
 */
class BackgroundImageLoader(
    private val source: () -> InputStream?,
    private val scope: CoroutineScope,
) {
    /** The gallery at [url]. */
    constructor(url: String, scope: CoroutineScope) : this({ URL(url).openStream() }, scope)

    @Volatile
    var group: ImageGroup? = null
        private set

    @Volatile
    var failed: Boolean = false
        private set

    /** Reads the image group; true when it was read. */
    suspend fun load(): Boolean = withContext(Dispatchers.IO) {
        val read = try {
            source()?.use { AbstractValueDecoder.readImageGroup(it) }
        } catch (e: Exception) {
            null
        }
        if (read != null) {
            group = read
        }
        failed = read == null
        read != null
    }

    /** Loads again (the retry row); [onLoaded] runs on the main thread when the load is over ([failed] tells how). */
    fun retry(onLoaded: () -> Unit) {
        scope.launch {
            load()
            withContext(Dispatchers.Main) { onLoaded() }
        }
    }
}
