package functions

import com.yandex.passport.data.network.B0_2

/**
 * A one-argument function that captured [captured]; [kind] picks what it does with its argument.
 * Kind 6: a dated answer (B0_2) takes the server time [captured] (its response's Date header).
 */
class CapturedFunction(@JvmField val captured: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        6 -> (value as B0_2).withServerTime(captured as String?)
        else -> value
    }
}
