package ni

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** The support library's drawable loader under its shrunk name: a(context, id) loads a drawable resource. */
object a_2 {
    @JvmStatic
    fun a(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
}
