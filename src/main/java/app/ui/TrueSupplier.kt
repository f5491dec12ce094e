/*
 * A shared no-argument function that returns true on every call.
 */
package app.ui

import kotlin.jvm.internal.Lambda

object TrueSupplier : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = true
}
