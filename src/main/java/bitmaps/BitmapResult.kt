package bitmaps

import android.graphics.Bitmap
import android.net.Uri

/**
 * A loaded picture: its [bitmap], the encoded [bytes] it came from (null when drawn from a
 * drawable, as InternalUtils.onPictureLoaded does), the [uri] it was loaded from and the [source]
 * it came by.
 */
class BitmapResult(
    @JvmField val bitmap: Bitmap,
    @JvmField val bytes: ByteArray?,
    @JvmField val uri: Uri,
    @JvmField val source: Int,
)
