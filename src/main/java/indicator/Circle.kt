package indicator

import com.yandex.passport.common.util.e_2
import com.yandex.passport.common.util.h_2

/**
 * Circle indicator shape. P returns the fill color and R the item size.
 */
data class Circle(@JvmField val color: Int, @JvmField val itemSize: IntervalPayload) : h_2() {

    override fun P(): Int = color

    override fun R(): e_2 = itemSize
}
