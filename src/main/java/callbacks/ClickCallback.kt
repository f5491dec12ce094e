package callbacks

import com.bumptech.glide.load.Options
import java.io.File

/**
 * Writes a decoded resource to a cache file: encodeStrategy says what is written (Glide's
 * EncodeStrategy, as its ordinal), encode writes data to file.
 */
interface ClickCallback {
    fun encodeStrategy(options: Options?): Int

    fun encode(data: Any?, file: File?, options: Options?): Boolean
}
