package sticker.ui

import android.content.Context
import java.io.File

/**
 * The last sticker config fetched from the sticker store, kept in the app's cache directory (stickers/config.json),
 * so that a later update or start has it without the network: [write] keeps a fetched body, [read] gives it back
 * (null when none was kept).
 */
class StickerCache(context: Context) {
    private val file = File(File(context.cacheDir, "stickers"), "config.json")

    fun write(body: ByteArray) {
        file.parentFile?.mkdirs()
        file.writeBytes(body)
    }

    fun read(): ByteArray? = if (file.isFile) file.readBytes() else null
}
