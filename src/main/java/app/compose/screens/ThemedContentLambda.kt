/*
 * Provides a resolved color scheme to nested themed content: two styles are resolved, the primary
 * one is turned into a provided value through ColorSchemeHolder.local, and w_2.a runs a block
 * wrapping ThemedInner under that value.
 */
package app.compose.screens

import androidx.compose.runtime.Composer as p_2
import androidx.compose.runtime.w_2
import composable.ComposableBlock
import composable.ComposableBlocks
import kotlin.jvm.internal.Lambda
import tokens.ThemeConstants
import compose.N
import compose.x

class ThemedContentLambda(
    @JvmField val primary: ComposableBlock,
    @JvmField val secondary: ComposableBlock,
    @JvmField val tertiary: ComposableBlock,
    @JvmField val startColor: Long,
    @JvmField val endColor: Long
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p: Any?, changed: Any?): Any? {
        val composer = p as p_2
        // composer.N() replaces all work when the low two bits of changed equal 2 and composer.x()
        // returns true.
        if (((changed as Number).toInt() and 3) == 2 && composer.x()) {
            composer.N()
        } else {
            val style = ThemeHelper.resolveStyle(ThemeConstants.PRIMARY_STYLE, composer)
            // The second style goes only to ThemedInner, along with the three blocks and both
            // colors; only the primary style is provided.
            val smallStyle = ThemeHelper.resolveStyle(10, composer)
            val provided = ColorSchemeHolder.local.a(style)
            val i = secondary
            val k = startColor
            val l = endColor
            val h = primary
            val j = tertiary
            w_2.a(
                provided,
                ComposableBlocks.create(835891690, ThemedInner(h, i, j, smallStyle, k, l), composer),
                composer,
                56
            )
        }
        return Unit
    }
}
