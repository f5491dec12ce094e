/*
 * Each shared instance fixes its mode at construction, so callers pick the behaviour by choosing
 * FORMAT_VALUE, FORMAT_ELEMENT or DESCRIBE_PARAMETER.
 */
package app.expr

import app.keyboard.util.AppUtils
import kotlin.jvm.internal.Lambda

/** Shared lambdas that turn values and parameters into display text; [mode] selects which one runs. */
class ParameterDescriber(arity: Int, val mode: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    /**
     * Modes 0 and 1 run the same call, and a null value fails the cast; any other mode requires a
     * ParameterValue, and its vararg form interpolates the holder itself (its toString) while the
     * plain form uses its name.
     */
    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> AppUtils.describeValue(value as Any)
        1 -> AppUtils.describeValue(value as Any)
        else -> {
            val parameter = value as ParameterValue
            val holder = parameter.holder
            if (parameter.isVararg) "vararg $holder" else holder.name
        }
    }

    companion object {
        @JvmField
        val FORMAT_VALUE = ParameterDescriber(1, 0)

        @JvmField
        val FORMAT_ELEMENT = ParameterDescriber(1, 1)

        @JvmField
        val DESCRIBE_PARAMETER = ParameterDescriber(1, 2)
    }
}
