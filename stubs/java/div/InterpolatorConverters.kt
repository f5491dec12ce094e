// Stand-in: the maker's div-layout SDK's animation interpolator names (its converter from the JSON string), not served to us.
package div

import D8.v0_2

object InterpolatorConverters {
    /** The JSON names of the interpolators. */
    @JvmField
    val NAMES: Map<String, v0_2> = mapOf(
        "linear" to v0_2.LINEAR, "ease" to v0_2.EASE, "ease_in" to v0_2.EASE_IN,
        "ease_out" to v0_2.EASE_OUT, "ease_in_out" to v0_2.EASE_IN_OUT, "spring" to v0_2.SPRING,
    )

    /** The interpolator of a JSON string, null for any other value. */
    @JvmField
    val FROM_STRING: (Any?) -> v0_2? = { NAMES[it as? String] }
}
