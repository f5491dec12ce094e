package app.modifier.local

import kotlin.jvm.internal.Lambda

/**
 * A non-null callback that is not a Lambda throws ClassCastException; null stays null.
 */
class FunctionHolder(callback: Function0<*>?) {
    /**
     * The function wrapped by this holder.
     */
    @JvmField
    val function: Lambda<*>? = callback as Lambda<*>?
}
