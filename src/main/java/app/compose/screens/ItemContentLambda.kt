/*
 * Forwards one two-argument lambda call to ItemLayout.render, passing the captured modifier, three
 * blocks, style and four colors unchanged along with the composer cast from the first argument.
 */
package app.compose.screens

import androidx.compose.runtime.Composer as p_2
import androidx.compose.runtime.w_2
import composable.ComposableBlock
import graphics.ShapeSpec
import kotlin.jvm.internal.Lambda
import model.UiModifier

class ItemContentLambda(
    @JvmField val modifier: UiModifier,
    @JvmField val leading: ComposableBlock,
    @JvmField val trailing: ComposableBlock,
    @JvmField val textStyle: ShapeSpec,
    @JvmField val color: Long,
    @JvmField val contentColor: Long,
    @JvmField val borderColor: Long,
    @JvmField val disabledColor: Long,
    @JvmField val icon: ComposableBlock,
    @JvmField val flags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p: Any?, changed: Any?): Any? {
        val composer = p as p_2
        (changed as Number).toInt()
        // changed is cast but ignored; flags with bit 0 forced on goes through w_2.E, so 0 becomes
        // 1 and 6 becomes 7.
        val i = w_2.E(flags or 1)
        val iconBlock = this.icon
        val m = this.contentColor
        val n = this.borderColor
        ItemLayout.render(modifier, leading, trailing, textStyle, color, m, n, disabledColor,
            iconBlock, composer, i)
        return Unit
    }
}
