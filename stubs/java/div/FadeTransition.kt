// Stand-in: the maker's div-layout SDK's fade transition element (its div2 entity), not served to us: alpha, duration (ms), interpolator and start delay (ms), with the field rules and defaults the readers take.
package div

import D8.v0_2
import app.json.ValueRule
import parsing.TypeHelper

class FadeTransition(
    @JvmField val alpha: Double,
    @JvmField val duration: Long,
    @JvmField val interpolator: v0_2,
    @JvmField val startDelay: Long,
) {
    companion object {
        @JvmField val ALPHA_DEFAULT: Double = 0.0
        @JvmField val ALPHA_VALIDATOR: ValueRule = ValueRule { (it as? Number)?.toDouble()?.let { a -> a in 0.0..1.0 } ?: false }
        @JvmField val DURATION_DEFAULT: Long = 200L
        @JvmField val DURATION_VALIDATOR: ValueRule = ValueRule { ((it as? Number)?.toLong() ?: -1L) >= 0L }
        @JvmField val INTERPOLATOR_DEFAULT: v0_2 = v0_2.EASE_IN_OUT
        @JvmField val INTERPOLATOR_TYPE_HELPER: TypeHelper<v0_2> = TypeHelper.ofStrings(InterpolatorConverters.NAMES.keys)
        @JvmField val START_DELAY_DEFAULT: Long = 0L
        @JvmField val START_DELAY_VALIDATOR: ValueRule = ValueRule { ((it as? Number)?.toLong() ?: -1L) >= 0L }
    }
}
