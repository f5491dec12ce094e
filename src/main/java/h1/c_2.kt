package h1

import androidx.constraintlayout.core.motion.utils.CurveFit
import com.yandex.passport.internal.badges.PassportUtils

/** The constant curve of a single time point (the motion library's CurveFit.Constant) under its shrunk name: time b, point c. */
class c_2 : PassportUtils() {
    @JvmField var b: Double = 0.0
    @JvmField var c: DoubleArray = DoubleArray(0)
    private val fit by lazy { CurveFit.get(CurveFit.CONSTANT, doubleArrayOf(b), arrayOf(c)) }

    override fun getVelocity(time: Double, output: DoubleArray) = fit.getSlope(time, output)
    override fun getTimestamps(): DoubleArray = doubleArrayOf(b)
    override fun getValue(time: Double): Double = fit.getPos(time, 0)
    override fun getPosition(time: Double, output: DoubleArray) = fit.getPos(time, output)
    override fun getFloatVelocity(time: Double, output: FloatArray) = fit.getPos(time, output)
}
