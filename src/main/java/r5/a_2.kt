package r5

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.compose.composed

/**
 * The foundation's Image of a bitmap under the shrunk name the settings rows call it by, in the
 * compiled argument order (bitmap, description, modifier, content scale, alpha, composer, changed,
 * defaults); bit 0x20 of defaults leaves the alpha at its default.
 */
object a_2 {
    @JvmStatic
    fun c(
        bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale,
        alpha: Float, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int,
    ) = composed(composer) {
        Image(
            bitmap, contentDescription, modifier ?: Modifier, contentScale = contentScale,
            alpha = if (defaults and 0x20 != 0) DefaultAlpha else alpha,
        )
    }
}
