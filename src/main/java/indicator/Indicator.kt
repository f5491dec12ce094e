package indicator

import com.yandex.passport.common.util.e_2

/**
 * Draw state of one item. The active item also receives the selected overlay in onDraw.
 */
data class Indicator(
    @JvmField val position: Int,
    @JvmField val active: Boolean,
    @JvmField val centerOffset: Float,
    @JvmField val itemSize: e_2,
    @JvmField val scaleFactor: Float
)
