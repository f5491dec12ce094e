package h1

import androidx.constraintlayout.core.motion.utils.MonotonicCurveFit
import com.yandex.passport.internal.badges.PassportUtils

/** The monotonic spline curve (the motion library's MonotonicCurveFit) under its shrunk name, as a PassportUtils curve. */
class h_2(times: DoubleArray, values: Array<DoubleArray>) : PassportUtils() {
    private val fit = MonotonicCurveFit(times, values)

    override fun getVelocity(time: Double, output: DoubleArray) = fit.getSlope(time, output)
    override fun getTimestamps(): DoubleArray = fit.timePoints
    override fun getValue(time: Double): Double = fit.getPos(time, 0)
    override fun getPosition(time: Double, output: DoubleArray) = fit.getPos(time, output)
    override fun getFloatVelocity(time: Double, output: FloatArray) = fit.getPos(time, output)
}
