/*
 * Provides independent image-loading helpers: bitmap configs chosen by API level, one attach
 * listener per view kept in a view tag, asset-URI checks, MIME lookup from a path's extension,
 * size resolution for targets, and closing streams without checked exceptions. Only
 * getOrCreateAttachListener keeps state, and it stores that state on the view itself.
 */
package app.image.util


import ru.yandex.androidkeyboard.R
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.MimeTypeMap
import com.bumptech.glide.d_2
import http.StringArrayHolder
import request.ViewAttachListener
import core.CornerTypeException
import util.IntHashing
import view.size.SizedTarget
import java.io.Closeable

object ImageUtils {
    /**
     * RGBA_F16 is only allowed from API 26, the same level at which hardware bitmaps become the
     * default config.
     */
    val ALLOWED_CONFIGS: Array<Bitmap.Config?> = if (Build.VERSION.SDK_INT >= 26) arrayOf<Bitmap.Config?>(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16) else arrayOf<Bitmap.Config?>(
        Bitmap.Config.ARGB_8888
    )
    val DEFAULT_CONFIG: Bitmap.Config = if (Build.VERSION.SDK_INT >= 26) Bitmap.Config.HARDWARE else Bitmap.Config.ARGB_8888

    fun getOrCreateAttachListener(view: View): ViewAttachListener {
        var listener = view.getTag(R.id.glide_view_attach_listener)
        if (listener !is ViewAttachListener) {
            listener = null
        }
        // The unlocked read covers the common case, and the second read under the view's lock
        // keeps two threads from both registering a listener. A tag holding any other type counts
        // as absent and is replaced.
        return (listener as? ViewAttachListener) ?: synchronized(view) {
            var listener = view.getTag(R.id.glide_view_attach_listener)
            if (listener !is ViewAttachListener) {
                listener = null
            }
            (listener as? ViewAttachListener) ?: ViewAttachListener().also {
                view.addOnAttachStateChangeListener(it)
                view.setTag(R.id.glide_view_attach_listener, it)
            }
        }
    }

    fun isAssetUri(uri: Uri): Boolean = "file" == uri.scheme && "android_asset" == uri.pathSegments.firstOrNull()

    fun getMimeType(map: MimeTypeMap, str: String?): String? {
        if (str.isNullOrBlank()) {
            return null
        }
        // Drops the fragment, then the query, then keeps the text after the last slash and after
        // the last dot; e.g. "a/b/photo.png?w=1#top" gives "png", and a name with no dot gives an
        // empty extension.
        val path = str.substringBefore('#').substringBefore('?')
        return map.getMimeTypeFromExtension(path.substringAfterLast('/').substringAfterLast('.', ""))
    }

    fun getSizeSentinel(target: d_2, mode: Int): Int = when (target) {
        is SizedTarget -> {
            target.size
        }

        else -> {
            // Targets without a known size get Int.MIN_VALUE or Int.MAX_VALUE depending on the
            // mode's ordinal, and any other ordinal throws.
            when (IntHashing.ordinal(mode)) {
                0 -> Int.MIN_VALUE
                1 -> Int.MAX_VALUE
                else -> throw CornerTypeException(0)
            }
        }
    }


    val EMPTY_STRING_LIST = StringArrayHolder(mutableListOf<String?>().toTypedArray())

    fun closeQuietly(closeable: Closeable) {
        // Checked failures from close are dropped, but runtime exceptions still propagate.
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
        }
    }
}
