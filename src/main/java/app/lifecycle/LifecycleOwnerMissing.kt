/*
 * Zero-argument callback that never returns; every call throws IllegalStateException.
 */
package app.lifecycle

import kotlin.jvm.internal.Lambda

object LifecycleOwnerMissing : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
    }
}
