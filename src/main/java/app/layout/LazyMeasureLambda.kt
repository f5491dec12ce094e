/*
 * Offsets its first two arguments, clamps them to constraints as width and height, and passes
 * both, an empty map and the third argument to layoutState.b.a0.
 */
package app.layout

import androidx.compose.foundation.lazy.layout.J_2
import sizing.ConstraintMath

class LazyMeasureLambda(
    private val layoutState: J_2,
    private val constraints: Long,
    private val indexOffset: Int,
    private val crossOffset: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val index = (p1 as Number).toInt()
        val size = (p2 as Number).toInt()
        @Suppress("UNCHECKED_CAST")
        val place = p3 as (Any?) -> Any?

        val w = ConstraintMath.constrainWidth(index + indexOffset, constraints)
        val h = ConstraintMath.constrainHeight(size + crossOffset, constraints)
        return layoutState.b.a0(w, h, emptyMap(), place)
    }
}
