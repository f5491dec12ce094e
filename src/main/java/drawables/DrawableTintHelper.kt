package drawables

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Tints a view's drawable with an ARGB colour (the input-modes panel's button icon). A missing
 * drawable is left alone.
 * Only PrivoFenView names this class.
 */
object DrawableTintHelper {
    @JvmStatic
    fun applyTint(drawable: Drawable?, color: Int) {
        if (drawable != null) {
            DrawableCompat.setTint(drawable, color)
        }
    }
}
