/*
 * Wraps one nullable value of any type as a Wrapped.
 */
package app.values

data class ValueHolder(
        val value: Any?
) : Wrapped
