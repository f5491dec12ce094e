/*
 * Builds header content: the defaultStyle of the LocalState found at ThemeHelper.localTypography,
 * startColor and a block wrapping HeaderBody around layoutStyle and content are all passed to
 * ContainerKt.provide.
 */
package app.compose.screens

import androidx.compose.runtime.Composer as p_2
import composable.ComposableBlocks
import kotlin.jvm.internal.Lambda
import app.ui.layout.LayoutStyles
import measure.HeaderBody
import surface.ContainerKt
import compose.N
import compose.x
import compose.k

class HeaderContentLambda(
    @JvmField val startColor: Long,
    @JvmField val layoutStyle: LayoutStyles,
    @JvmField val content: Function3<Any?, Any?, Any?, Any?>
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p: Any?, changed: Any?): Any? {
        val composer = p as p_2
        // Content is built unless the low two bits of changed equal 2 and composer.x() returns
        // true; in that case only composer.N() is called.
        if (((changed as Number).toInt() and 3) == 2 && composer.x()) {
            composer.N()
        } else {
            val m = (composer.k(ThemeHelper.localTypography) as LocalState).defaultStyle
            val block = ComposableBlocks.create(1327513942,
                HeaderBody(4, layoutStyle, content), composer)
            ContainerKt.provide(startColor, m, block, composer, 384)
        }
        return Unit
    }
}
