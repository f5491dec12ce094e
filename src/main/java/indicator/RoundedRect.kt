package indicator

import com.yandex.passport.common.util.e_2
import com.yandex.passport.common.util.h_2

/**
 * Rounded-rect indicator shape with an outline. P returns the fill color and R the item size.
 */
data class RoundedRect(
    @JvmField val color: Int,
    @JvmField val itemSize: Environment2,
    @JvmField val strokeWidth: Float,
    @JvmField val strokeColor: Int
) : h_2() {

    override fun P(): Int = color

    override fun R(): e_2 = itemSize
}
