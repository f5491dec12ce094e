package h1

import androidx.constraintlayout.core.motion.utils.LinearCurveFit
import com.yandex.passport.internal.badges.PassportUtils

/**
 * The linear curve (the motion library's LinearCurveFit) under its shrunk name, as a PassportUtils
 * curve: its times (b) and values (c) are set after construction, d is the dimension scratch array.
 */
class g_2 : PassportUtils() {
    @JvmField var b: DoubleArray = DoubleArray(0)
    @JvmField var c: Array<DoubleArray> = emptyArray()
    @JvmField var d: DoubleArray = DoubleArray(0)
    private val fit by lazy { LinearCurveFit(b, c) }

    override fun getVelocity(time: Double, output: DoubleArray) = fit.getSlope(time, output)
    override fun getTimestamps(): DoubleArray = b
    override fun getValue(time: Double): Double = fit.getPos(time, 0)
    override fun getPosition(time: Double, output: DoubleArray) = fit.getPos(time, output)
    override fun getFloatVelocity(time: Double, output: FloatArray) = fit.getPos(time, output)
}
