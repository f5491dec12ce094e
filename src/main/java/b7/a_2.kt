package b7

import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.exp

/**
 * The animation curves that the layout's easing names stand for, as one Interpolator under the
 * shrunk name the code builds them by: `a_2(a_2.f, 0)` is a cubic Bézier curve through the control
 * points of [f] (ease), [d] (ease-in), [g] (ease-out) or [e] (ease-in-out), the CSS curves of those
 * names; `a_2()` is a damped spring that overshoots its end once before it settles.
 */
class a_2 private constructor(private val curve: Interpolator?) : Interpolator {

    constructor(controlPoints: FloatArray, @Suppress("UNUSED_PARAMETER") unused: Int) :
        this(PathInterpolator(controlPoints[0], controlPoints[1], controlPoints[2], controlPoints[3]))

    constructor() : this(null)

    override fun getInterpolation(input: Float): Float {
        val curve = curve ?: return (1.0 - exp(-6.0 * input) * cos(1.5 * PI * input)).toFloat()
        return curve.getInterpolation(input)
    }

    companion object {
        @JvmField val d = floatArrayOf(0.42f, 0f, 1f, 1f)
        @JvmField val e = floatArrayOf(0.42f, 0f, 0.58f, 1f)
        @JvmField val f = floatArrayOf(0.25f, 0.1f, 0.25f, 1f)
        @JvmField val g = floatArrayOf(0f, 0f, 0.58f, 1f)
    }
}
