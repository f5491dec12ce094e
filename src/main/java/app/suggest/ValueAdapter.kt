/*
 * Exposes a DispatchingPropertyReference as a ValueSupplier: get reads the reference, and equality
 * and hashing go through the reference, so two adapters over equal references compare equal.
 */
package app.suggest

import keyboard.settings.DispatchingPropertyReference
import inject.ValueSupplier
import kotlin.jvm.internal.FunctionAdapter

class ValueAdapter(
    private val value: DispatchingPropertyReference,
) : ValueSupplier, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return other is ValueSupplier &&
                other is FunctionAdapter &&
                value == other.getFunctionDelegate()
    }

    override fun hashCode(): Int =
        value.hashCode()

    override fun get(): Any? {
        return value.get()
    }

    override fun getFunctionDelegate(): Function<*> = value
}
