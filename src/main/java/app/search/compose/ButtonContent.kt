/*
 * Stores the arguments of one CardTextCalls.descriptionText call and replays them when invoked
 * with a composer as the first argument, then returns Unit.
 */
package app.search.compose

import kotlin.Unit as A_2
import androidx.compose.runtime.Composer as p_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.Modifier as r_2

class ButtonContent(
    @JvmField val i: Int,
    @JvmField val modifier: r_2?,
    @JvmField val kind: Int,
    @JvmField val onClickLabelRes: Long,
    @JvmField val background: Long,
    @JvmField val contentColor: Long,
    @JvmField val borderColor: Int,
    @JvmField val shape: Int
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override operator fun invoke(a: Any?, b: Any?): Any? {
        val composer = a as p_2
        // borderColor is passed through w_2.E only after `or 1`, so 0 becomes 1 and 6 becomes 7,
        // while an odd value is unchanged.
        app.util4.CardTextCalls.descriptionText(i, modifier, kind, onClickLabelRes, background, contentColor, composer, w_2.E(borderColor or 1), shape)
        return A_2
    }
}
