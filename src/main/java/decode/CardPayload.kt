package decode

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

/**
 * The callbacks of a bitmap decode: onBoundsObtained once the image's size has been read (before
 * the pixels), onDecodeComplete with the decoded bitmap and the pool it may go back to.
 */
interface CardPayload {
    fun onBoundsObtained()

    fun onDecodeComplete(bitmap: Bitmap?, pool: BitmapPool?)
}
