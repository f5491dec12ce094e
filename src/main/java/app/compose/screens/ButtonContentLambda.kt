/*
 * Adapts a two-argument lambda call into one ButtonLayout.render call: invoke casts its first
 * argument to the composer and forwards every captured field unchanged, so each call renders with
 * the values stored at construction.
 */
package app.compose.screens

import androidx.compose.runtime.Composer as p_2
import androidx.compose.runtime.w_2
import graphics.ShapeSpec
import kotlin.jvm.internal.Lambda
import app.ui.layout.LayoutStyles
import model.UiModifier

class ButtonContentLambda(
    @JvmField val onClick: Function0<Any?>,
    @JvmField val modifier: UiModifier,
    @JvmField val enabled: Boolean,
    @JvmField val textStyle: ShapeSpec,
    @JvmField val colors: ColorSet,
    @JvmField val interaction: InteractionSpec,
    @JvmField val shape: LayoutStyles,
    @JvmField val content: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p: Any?, changed: Any?): Any? {
        val composer = p as p_2
        (changed as Number).toInt()
        // The changed argument is cast but not used; the stored changedFlags, with bit 0 forced
        // on, goes through w_2.E instead, so a stored 4 becomes 5 before the call.
        val i = w_2.E(changedFlags or 1)
        val n = this.shape
        val q = this.defaultFlags
        ButtonLayout.render(
            onClick, modifier, enabled, textStyle, colors, interaction, n, content, composer, i, q
        )
        return Unit
    }
}
