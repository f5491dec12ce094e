@file:JvmName("RemoteImages")

package paint

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The bitmap at [url] as a state: null until [load] (url -> Bitmap, a blocking fetch, run on the IO
 * dispatcher) has given it, then the bitmap scaled to [sizePx] square. A null url or a load that gives
 * no bitmap leave it null. Reloaded when url or size change.
 */
@Composable
fun rememberRemoteBitmap(url: String?, sizePx: Int, load: (String) -> Any?): State<Bitmap?> =
    produceState<Bitmap?>(null, url, sizePx) {
        value = if (url == null) null else withContext(Dispatchers.IO) {
            val bitmap = load(url) as? Bitmap
            if (bitmap == null || sizePx <= 0 || (bitmap.width == sizePx && bitmap.height == sizePx)) bitmap
            else Bitmap.createScaledBitmap(bitmap, sizePx, sizePx, true)
        }
    }
