package app.callbacks

import app.events.BooleanListener
import kotlin.jvm.internal.FunctionAdapter

/**
 * [BooleanListener] implementation that just delegates received value to the passed [callback].
 *
 * @property callback The callback to delegate to.
 */
class BooleanCallbackWrapper(
    val callback: (Boolean) -> Unit,
) : BooleanListener, FunctionAdapter {

    override fun onChanged(value: Boolean) {
        callback(value)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean {
        return other is BooleanListener &&
                other is FunctionAdapter &&
                callback == other.functionDelegate
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
