package decoding

import android.graphics.Paint
import java.io.InputStream
import okio.Buffer
import okio.ForwardingSource
import okio.Source

/** A bitmap decode job: the image to read and the options it is decoded with (coil's). */
class BitmapDecoder(@JvmField val source: DecodeSource, @JvmField val options: coil.request.Options)

/** The image a [BitmapDecoder] reads: coil's ImageSource, its bytes and metadata. */
class DecodeSource(@JvmField val image: coil.decode.ImageSource) {
    fun source(): okio.BufferedSource = image.source()

    fun metadata(): coil.decode.ImageSource.Metadata? = image.metadata
}

/** A source that records the exception its delegate throws, so a caller can rethrow it later. */
class CatchingSource(delegate: Source) : ForwardingSource(delegate) {
    @JvmField
    var caught: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            return super.read(sink, byteCount)
        } catch (e: Exception) {
            caught = e
            throw e
        }
    }
}

/** The rotation and mirroring that an image's EXIF orientation asks for. */
class ExifData(@JvmField val rotationDegrees: Int, @JvmField val isFlipped: Boolean) {
    companion object {
        @JvmField
        val NONE = ExifData(0, false)
    }
}

/** The image types whose EXIF orientation is read. */
object ExifSupport {
    @JvmField
    val MIME_TYPES: Set<String> = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}

/**
 * The stream ExifInterface reads: it reports a large available() so that ExifInterface does not
 * stop early on a source that can't tell how many bytes are left.
 */
class ExifInputStream(private val delegate: InputStream) : InputStream() {
    private var available = 1024 * 1024 * 1024

    override fun read() = interceptBytesRead(delegate.read())

    override fun read(b: ByteArray) = interceptBytesRead(delegate.read(b))

    override fun read(b: ByteArray, off: Int, len: Int) = interceptBytesRead(delegate.read(b, off, len))

    override fun skip(n: Long) = delegate.skip(n)

    override fun available() = available

    override fun close() = delegate.close()

    private fun interceptBytesRead(bytesRead: Int): Int {
        if (bytesRead == -1) available = 0
        return bytesRead
    }
}

/** The paint bitmaps are redrawn with when rotated or mirrored. */
object Paints {
    @JvmField
    val DEFAULT_PAINT = Paint(Paint.FILTER_BITMAP_FLAG)
}

/** A resource image's metadata (its density). */
typealias ResourceMetadata = coil.decode.ResourceMetadata

/** A decoded drawable and whether it was sampled down. */
typealias DecodeResult = coil.decode.DecodeResult
