/*
 * Property reference over a receiver that reads and clears one value chosen by kind. Kind 0 is a
 * MutableState, 1 and 2 are uid and primaryValue of PassportProperties, and any other kind is
 * secondaryValue.
 */
package app.swipe

import androidx.compose.runtime.MutableState
import com.yandex.passport.internal.properties.PassportProperties
import kotlin.jvm.internal.MutablePropertyReference0Impl

class ReceiverPropertyReference(
    flags: Int,
    val kind: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : MutablePropertyReference0Impl(receiver, owner, name, signature, flags) {

    /**
     * The receiver is cast on each call, so a receiver of the wrong type for its kind throws
     * ClassCastException. Kind 0 reads the state's value through component1.
     */
    override fun get(): Any? =
        when (kind) {
            0 -> (receiver as MutableState<*>).component1()
            1 -> (receiver as PassportProperties).uid
            2 -> (receiver as PassportProperties).primaryValue
            else -> (receiver as PassportProperties).secondaryValue
        }

    // Every kind resets the referenced value instead of storing the given one.
    override fun set(value: Any?) {
        when (kind) {
            0 -> (receiver as MutableState<Any?>).value = null
            1 -> (receiver as PassportProperties).uid = null
            2 -> (receiver as PassportProperties).primaryValue = null
            else -> (receiver as PassportProperties).secondaryValue = null
        }
    }
}
