package app.callbacks

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import screen.ScreenConfig

/**
 * Fetches the in-app screens' images over the app's http client: loadImage warms the client's
 * cache for an image the next screen will show (a story's preview once it was seen), fetch gives
 * an image's bytes, or null when the server has none.
 */
class ImageRequestListener(
    @JvmField val client: OkHttpClient,
    @JvmField val screenConfig: ScreenConfig,
    @JvmField val scope: CoroutineScope,
) {
    /** The image's bytes at url (a Uri or its text), or null for no url or an unsuccessful answer. */
    suspend fun fetch(url: Any?, timeoutMs: Long): ByteArray? {
        if (url == null) {
            return null
        }
        val request = Request.Builder().url(url.toString())
        if (screenConfig.appVersion != null) {
            request.header("X-App-Version", screenConfig.appVersion)
        }
        return withContext(Dispatchers.IO) {
            val call = client.newCall(request.build())
            if (timeoutMs > 0) {
                call.timeout().timeout(timeoutMs, java.util.concurrent.TimeUnit.MILLISECONDS)
            }
            call.execute().use { response -> if (response.isSuccessful) response.body?.bytes() else null }
        }
    }

    /** Starts fetching the image at uri in the background. */
    fun loadImage(uri: Uri) {
        scope.launch { runCatching { fetch(uri, 0L) } }
    }
}
