package exif

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

/** Reads an image's EXIF orientation (androidx ExifInterface). */
class ExifReader(stream: InputStream) {
    private val exif = ExifInterface(stream)

    fun orientation(): Int =
        exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
}
