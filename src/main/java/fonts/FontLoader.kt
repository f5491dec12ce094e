package fonts

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat

/**
 * androidx core's font of a resource (ResourcesCompat.getFont with the reader's TypedValue, style and
 * callback), as the tint-aware attribute reader loads it; the two last flags (a request from the layout
 * inflater, cached fonts only) are those of getFont's call.
 */
object FontLoader {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun load(
        context: Context, resId: Int, value: TypedValue, style: Int, callback: ResourcesCompat.FontCallback?,
        fromLayoutInflater: Boolean, cachedOnly: Boolean,
    ): Typeface? = ResourcesCompat.getFont(context, resId, value, style, callback)
}
