package res

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

/**
 * A drawable resource in a theme (null: the resources' own), as the compat library resolves it on
 * every API level; the clipboard's add-record dialog and the account's auth dialog load their
 * backgrounds and avatar placeholder through it.
 */
object ResourceDrawableLoader {
    @JvmStatic
    fun getDrawable(resources: Resources, id: Int, theme: Resources.Theme?): Drawable? =
        ResourcesCompat.getDrawable(resources, id, theme)
}
