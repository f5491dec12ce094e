/*
 * Wraps six captured values in a two-argument Compose lambda; when the Int's low two bits equal 2
 * and p1.x() is true it only calls p1.N(), otherwise it runs ColoredTextLayout.content between
 * p1.T and p1.p.
 */
package app.compose.screens

import app.compose.content.ComposableContent
import app.compose.text.TextStyleSpec
import kotlin.jvm.internal.Lambda
import compose.N
import compose.x
import compose.T
import compose.p

class ColoredTextContent(
    @JvmField val txt_principal: ComposableContent,
    @JvmField val txt_color_principal: ComposableContent,
    @JvmField val text: ComposableContent,
    @JvmField val txt_gray: TextStyleSpec,
    @JvmField val borderColor: Long,
    @JvmField val textColor: Long
) : Lambda<Unit>(2), (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        if ((p2 and 3) == 2 && p1.x()) {
            p1.N()
        } else {
            p1.T(-810701708)
            // The colour content goes ahead of the principal content, the reverse of the
            // constructor order.
            ColoredTextLayout.content(
                txt_color_principal, txt_principal, text, txt_gray,
                borderColor, textColor, p1, 0
            )
            p1.p(false)
        }
    }
}
